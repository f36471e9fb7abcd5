/*
 * Covers creating an account from the start screens against the fake server. The first test goes
 * through phone verification, including a wrong code and a resend. It then skips payment, reaches
 * the booking map and checks that a later start opens the map directly. The others check that a
 * number changed on the verify screen is the one verified, and that an address already in use,
 * typed with spaces, is sent to login trimmed.
 */
package com.landavik.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.customviews.PhoneNumberInputField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends StartScreens {

    @Test
    public void aNewUserSignsUpVerifiesThePhoneSkipsPaymentAndReachesTheBookingMap() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        enterNewAccount(activity, "nils@example.com", "Nils Holm", "701234567");
        String code = await(() -> server.lastSmsCode());
        TextView pincode = shown(activity).requireView().findViewById(R.id.fragment_verify_phone_pincode);
        // Picks a code sure to differ from the real one: 1111 if the real code is 0000, otherwise
        // 0000.
        pincode.setText(code.equals("0000") ? "1111" : "0000");
        await(() -> pincode.getText().length() == 0); // a wrong code is refused and cleared
        assertTrue(shown(activity) instanceof StartVerifyPhoneNumberFragment);
        assertNull(ShadowToast.getTextOfLatestToast()); // not taken for a network failure
        // The outbox size is noted first so the resend can be shown to add no message.
        int sent = server.outbox().size();
        tap(shown(activity).requireView().findViewById(R.id.fragment_verify_phone_send_sms));
        await(() -> activity.getString(R.string.sms_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, server.outbox().size()); // a new code only after the resend wait
        // The first code is still accepted, since the resend sent no new one.
        pincode.setText(code);

        await(() -> shown(activity) instanceof StartAddPaymentFragment);
        // isShown is false when the view or any ancestor is hidden. Without a link there is no
        // voucher message to show.
        assertFalse(activity.findViewById(R.id.start_add_payment_voucher_message).isShown()); // no voucher
        tap(activity.findViewById(R.id.topBarRight)); // skip
        await(() -> shown(activity) instanceof StartPickupTutorialFragment);
        tap(shown(activity).requireView().findViewById(R.id.start_pickup_tutorial_button));

        Intent next = awaitNextActivity(activity);
        assertEquals(BookingFlowActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(BookingFlowActivity.class, next).setup();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);

        // the next start of the app finds the stored user and opens the booking map at once
        assertTrue(startAppAgain() instanceof BookingFlowActivity);
    }

    @Test
    public void theNumberChangedOnTheVerifyScreenIsTheOneVerified() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        enterNewAccount(activity, "maja@example.com", "Maja Holm", "701234567");
        // The SMS must go to the first number with +46 put before the nine digits entered,
        // 701234567 becoming +46701234567, and carry the latest code.
        await(() -> server.outbox().contains("SMS to +46701234567: Your Landavik code: " + server.lastSmsCode()));
        tap(shown(activity).requireView().findViewById(R.id.fragment_verify_phone_change_phone));

        await(() -> shown(activity) instanceof StartRegisterUserFragment && shown(activity).getView() != null);
        View details = shown(activity).requireView();
        ((PhoneNumberInputField) details.findViewById(R.id.start_register_user_phone)).setPhoneNumber("702345678");
        tap(details.findViewById(R.id.start_register_user_next_button));

        await(() -> shown(activity) instanceof StartVerifyPhoneNumberFragment);
        // The code is taken only once the latest SMS is addressed to the new number, so a code
        // sent to the old number is never typed.
        String code = await(() -> server.outbox().contains("SMS to +46702345678: Your Landavik code: " + server.lastSmsCode())
                ? server.lastSmsCode() : null);
        ((TextView) shown(activity).requireView().findViewById(R.id.fragment_verify_phone_pincode)).setText(code);
        await(() -> shown(activity) instanceof StartAddPaymentFragment);
        // The server must hold the changed number, +46 followed by 702345678, as the verified one.
        assertEquals("+46702345678", server.verifiedPhone("maja@example.com"));
    }

    @Test
    public void aTakenEmailIsSentToLoginWithTheAddressTrimmed() throws Exception {
        server.addUser("dora@example.com", "secret123", "Dora", "Falk");
        StartActivity activity = (StartActivity) startApp();
        await(() -> shown(activity) instanceof StartInitialFragment);
        activity.findViewById(R.id.start_initial_email_area).performClick();
        await(() -> shown(activity) instanceof StartCreateAccountFragment);
        View email = shown(activity).requireView();
        // The spaces around the address are deliberate. The login screen must show the address
        // without them.
        type(email, R.id.start_create_account_email_text, " dora@example.com ");
        tap(email.findViewById(R.id.start_create_account_next_button));

        // A taken address leads to the account-exists screen instead of registration.
        await(() -> shown(activity) instanceof StartAccountExistFragment);
        View exists = shown(activity).requireView();
        assertTrue(exists.findViewById(R.id.start_account_exist_message).isShown());
        tap(exists.findViewById(R.id.start_account_exist_login_button));
        await(() -> shown(activity) instanceof StartEmailLoginFragment);
        assertEquals("dora@example.com", ((TextView) shown(activity).requireView()
                .findViewById(R.id.start_email_login_entered_email)).getText().toString());
    }
}
