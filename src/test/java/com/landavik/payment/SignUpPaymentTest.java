/*
 * Drives a brand-new account through the start screens under Robolectric and checks that adding a
 * card on the payment step leads on to the pickup tutorial. Each step waits for its fragment
 * through screen, fills that fragment's fields and taps on. The card step queues a canned
 * DropInClient result before the tap. The activities opened for the card are then given their
 * results back, innermost first.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;
import android.view.View;
import android.widget.TextView;

import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInResult;
import com.google.android.material.textfield.TextInputLayout;
import com.landavik.R;
import com.landavik.start.StartActivity;
import com.landavik.start.StartAddPaymentFragment;
import com.landavik.start.StartCreateAccountFragment;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartPickupTutorialFragment;
import com.landavik.start.StartRegisterUserFragment;
import com.landavik.start.StartVerifyPhoneNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpPaymentTest extends PaymentTestSupport {

    /**
     * Looks only at the fragment currently shown in start and yields its root view when it has the
     * given type, else null, so the await holds until the flow reaches that screen.
     */
    private static View screen(StartActivity start, Class<?> type) throws InterruptedException {
        return await(() -> type.isInstance(shown(start)) ? shown(start).getView() : null);
    }

    @Test
    public void aNewUserAddsACardDuringSignUpAndGoesOnToTheTutorial() throws Exception {
        StartActivity start = (StartActivity) startApp();
        tap(screen(start, StartInitialFragment.class).findViewById(R.id.start_initial_email_area));
        View email = screen(start, StartCreateAccountFragment.class);
        ((TextView) email.findViewById(R.id.start_create_account_email_text)).setText("new@example.com");
        tap(email.findViewById(R.id.start_create_account_next_button));

        View register = screen(start, StartRegisterUserFragment.class);
        ((TextView) register.findViewById(R.id.start_register_user_name_text)).setText("Nils Holm");
        ((TextView) register.findViewById(R.id.start_register_user_password_text)).setText("secret123");
        ((TextInputLayout) ((android.view.ViewGroup) register.findViewById(R.id.start_register_user_phone)).getChildAt(0))
                .getEditText().setText("701234567");
        ((CompoundButton) register.findViewById(R.id.start_register_user_terms_checkbox)).setChecked(true);
        tap(register.findViewById(R.id.start_register_user_next_button));

        screen(start, StartVerifyPhoneNumberFragment.class);
        tap(start.findViewById(R.id.topBarRight)); // skip
        View addPayment = screen(start, StartAddPaymentFragment.class);
        // Queued before the add-payment tap so that the picker this tap opens has a card nonce and
        // its JSON data to report.
        DropInClient.setNextResult(new DropInResult(new CardNonce("tokencc_5555"), "{\"correlation_id\":\"abc\"}"));
        tap(addPayment.findViewById(R.id.select_add_payment_button));
        // Two activities are stacked here: following start gives the one it opened, and following
        // that gives the one it opened in turn.
        android.app.Activity braintree = follow(start);
        returnResult(braintree, follow(braintree));
        // Results go back innermost first, so each caller receives the result of the activity it
        // launched.
        returnResult(start, braintree);
        // Reaching the tutorial is the check; the test ends once that fragment is shown.
        screen(start, StartPickupTutorialFragment.class);
    }
}
