package com.landavik.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavik.AcceptTermsAndConditionsDialog;
import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest extends AppTestSupport {

    private static Fragment shown(StartActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Taps the first link in a text on the screen, as the "Sign in here" of the start screen. */
    private static boolean tapLink(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            if (spans.length > 0) {
                spans[0].onClick(view);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapLink(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void aRegisteredUserLogsInAcceptsTheTermsAndReachesTheBookingMap() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        StartActivity activity = (StartActivity) startApp();
        await(() -> shown(activity) instanceof StartInitialFragment);
        tapLink(activity.getWindow().getDecorView());
        await(() -> shown(activity) instanceof StartLoginFragment);
        shown(activity).requireView().findViewById(R.id.start_login_email_area).performClick();
        await(() -> shown(activity) instanceof StartEmailLoginFragment);

        View screen = shown(activity).requireView();
        ((TextView) screen.findViewById(R.id.start_email_login_email_text)).setText("anna@example.com");
        screen.findViewById(R.id.start_email_login_action_button).performClick();
        await(() -> "anna@example.com".contentEquals(
                ((TextView) screen.findViewById(R.id.start_email_login_entered_email)).getText()));
        ((TextView) screen.findViewById(R.id.start_email_login_password_text)).setText("secret123");
        Thread.sleep(700); // a second tap within 600 ms is dropped by the button's throttle
        screen.findViewById(R.id.start_email_login_action_button).performClick();

        AcceptTermsAndConditionsDialog terms = (AcceptTermsAndConditionsDialog) await(() ->
                shown(activity).getChildFragmentManager().findFragmentByTag(AcceptTermsAndConditionsDialog.DIALOG_TAG));
        String accept = activity.getString(R.string.fragment_terms_condition_accept_button);
        View acceptButton = await(() -> findByText(terms.requireDialog().getWindow().getDecorView(), accept));
        Thread.sleep(700);
        acceptButton.performClick();

        await(() -> shown(activity) instanceof StartPickupTutorialFragment);
        Thread.sleep(700);
        shown(activity).requireView().findViewById(R.id.start_pickup_tutorial_button).performClick();

        Intent next = awaitNextActivity(activity);
        assertEquals(BookingFlowActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(BookingFlowActivity.class, next).setup();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
