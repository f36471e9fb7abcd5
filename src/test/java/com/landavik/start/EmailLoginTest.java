/*
 * Tests the e-mail login path of the start screens against the fake server. openEmailLogin goes
 * from the initial screen through the sign-in link and the login choice to the e-mail step.
 * enterEmail submits an address and waits until the password step echoes it back. The tests cover
 * a correct login with the terms dialog up to the booking map, a wrong password, an empty and an
 * unknown address, and the password reset mail.
 */
package com.landavik.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landavik.AcceptTermsAndConditionsDialog;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest extends StartScreens {

    /** Starts the app and goes from the start screen's "Sign in here" to the e-mail login. */
    private static StartActivity openEmailLogin() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        // Each await between steps is needed because fragments are replaced asynchronously.
        // Looking up a view too early would hit the previous screen.
        await(() -> shown(activity) instanceof StartInitialFragment);
        // The sign-in link is searched for in the whole window's view tree.
        tapLink(activity.getWindow().getDecorView());
        await(() -> shown(activity) instanceof StartLoginFragment);
        shown(activity).requireView().findViewById(R.id.start_login_email_area).performClick();
        await(() -> shown(activity) instanceof StartEmailLoginFragment);
        return activity;
    }

    /** Types the e-mail and goes on to the password step. */
    private static View enterEmail(StartActivity activity, String email) throws Exception {
        View screen = shown(activity).requireView();
        type(screen, R.id.start_email_login_email_text, email);
        tap(screen.findViewById(R.id.start_email_login_action_button));
        // The entered-email label holds the address only once the action button has moved on to
        // the password step. Matching it shows that step was reached.
        await(() -> email.contentEquals(((TextView) screen.findViewById(R.id.start_email_login_entered_email)).getText()));
        return screen;
    }

    @Test
    public void aRegisteredUserLogsInAcceptsTheTermsAndReachesTheBookingMap() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        StartActivity activity = openEmailLogin();
        View screen = enterEmail(activity, "anna@example.com");
        type(screen, R.id.start_email_login_password_text, "secret123");
        tap(screen.findViewById(R.id.start_email_login_action_button));

        // After a good password, the terms dialog is shown in the login fragment's child manager.
        // Accepting it leads on to the tutorial.
        tap(inDialog(shown(activity).getChildFragmentManager(), AcceptTermsAndConditionsDialog.DIALOG_TAG,
                activity.getString(R.string.fragment_terms_condition_accept_button)));

        await(() -> shown(activity) instanceof StartPickupTutorialFragment);
        tap(shown(activity).requireView().findViewById(R.id.start_pickup_tutorial_button));

        Intent next = awaitNextActivity(activity);
        assertEquals(BookingFlowActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the next activity itself, so the booking activity is built
        // from the captured intent.
        Robolectric.buildActivity(BookingFlowActivity.class, next).setup();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    // rules and error paths of the login

    @Test
    public void aWrongPasswordShowsItsMessage() throws Exception {
        server.addUser("bo@example.com", "secret123", "Bo", "Ek");
        StartActivity activity = openEmailLogin();
        View screen = enterEmail(activity, "bo@example.com");
        // This differs from the stored password only in its last character.
        type(screen, R.id.start_email_login_password_text, "secret124");
        tap(screen.findViewById(R.id.start_email_login_action_button));

        TextInputLayout password = screen.findViewById(R.id.start_email_login_password_layout);
        // The error is awaited rather than read at once, since it is set some time after the tap.
        await(() -> password.getError() != null);
        assertEquals(activity.getString(R.string.error_password_mismatch), password.getError().toString());
        assertTrue(shown(activity) instanceof StartEmailLoginFragment);
    }

    @Test
    public void anEmptyEmailIsRefusedAndAnUnknownOneIsOfferedSignUp() throws Exception {
        StartActivity activity = openEmailLogin();
        View screen = shown(activity).requireView();
        // An empty address gets the invalid-email error, not a separate required message.
        tap(screen.findViewById(R.id.start_email_login_action_button));
        TextInputLayout email = screen.findViewById(R.id.start_email_login_email_layout);
        await(() -> email.getError() != null);
        assertEquals(activity.getString(R.string.error_email_invalid), email.getError().toString());

        type(screen, R.id.start_email_login_email_text, "nobody@example.com");
        // An address the server does not know leads to sign-up, with the no-account header and the
        // address carried over.
        tap(screen.findViewById(R.id.start_email_login_action_button));
        await(() -> shown(activity) instanceof StartRegisterUserFragment);
        View signUp = shown(activity).requireView();
        assertEquals(activity.getString(R.string.fullscreen_no_account_title),
                ((TextView) signUp.findViewById(R.id.start_register_user_header)).getText().toString());
        assertEquals("nobody@example.com",
                ((TextView) signUp.findViewById(R.id.start_register_user_entered_email)).getText().toString());
    }

    @Test
    public void aPasswordResetReportsSuccess() throws Exception {
        server.addUser("cecilia@example.com", "secret123", "Cecilia", "Lund");
        StartActivity activity = openEmailLogin();
        View screen = enterEmail(activity, "cecilia@example.com");
        // Tapping on with no password sets an error on the password field. The test waits for that
        // before checking and using the forgot-password link.
        tap(screen.findViewById(R.id.start_email_login_action_button));
        TextInputLayout password = screen.findViewById(R.id.start_email_login_password_layout);
        await(() -> password.getError() != null);
        assertTrue(screen.findViewById(R.id.start_email_login_forgot_password).isEnabled());
        tap(screen.findViewById(R.id.start_email_login_forgot_password));

        // The send dialog lives in the login fragment's child manager, while the result dialog
        // sits on the activity's manager.
        tap(inDialog(shown(activity).getChildFragmentManager(), "StartSendForgotPasswordDialog", activity.getString(R.string.send)));
        inDialog(activity.getSupportFragmentManager(), "MenuResultDialog", activity.getString(R.string.password_reset_email_sent_title));
        // The outbox entry shows the reset mail went to this user's address.
        assertTrue(server.outbox().contains("Mail to cecilia@example.com: password reset link"));
    }
}
