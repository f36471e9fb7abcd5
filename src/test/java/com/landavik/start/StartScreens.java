/*
 * Test helpers that work the account screens the way a user does. They read which fragment is on
 * top, type straight into fields, tap throttled buttons after a pause and find visible text in
 * views and dialogs. They also carry an activity started for a result through to its result.
 * enterNewAccount and continueWithoutAnAccount chain these into whole flows, each waiting for the
 * next fragment before touching its views.
 */
package com.landavik.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.customviews.PhoneNumberInputField;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Finds and taps what the account screens show, as a user would. */
public abstract class StartScreens extends AppTestSupport {

    /** The screen on top of an activity. */
    protected static Fragment shown(FragmentActivity activity) {
        // Only the activity's own fragment manager is read, so a child fragment never counts as
        // shown; the last one in the list is taken as on top, and an empty list gives null.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /**
     * Sets the text directly, with no key events; the id must name a TextView inside that screen.
     */
    protected static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a throttled button: a second tap within 600 ms of real time would be dropped. */
    protected static void tap(View button) throws InterruptedException {
        // The 100 ms above the throttle window keeps consecutive taps from being dropped; the
        // sleep is real time, so every tap adds it to the test's run time.
        Thread.sleep(700);
        button.performClick();
    }

    protected static View findByText(View view, String text) {
        // Matches only a TextView, buttons included, that is shown with all its ancestors and
        // whose characters equal the text exactly.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findByText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view showing a text in the dialog shown under that tag, once it is shown. */
    protected static View inDialog(FragmentManager manager, String tag, String text) throws InterruptedException {
        // Polled until a view is found: a tag not yet added and a dialog not yet created both give
        // null, so the waiting goes on.
        return await(() -> {
            DialogFragment fragment = (DialogFragment) manager.findFragmentByTag(tag);
            Dialog dialog = fragment == null ? null : fragment.getDialog();
            return dialog == null ? null : findByText(dialog.getWindow().getDecorView(), text);
        });
    }

    protected interface UserAction {
        void on(Activity activity) throws Exception;
    }

    /**
     * Opens the activity of that class the caller started for a result, lets the user act there,
     * and hands its result back to the caller once it finishes.
     */
    protected static <A extends Activity> A runForResult(Activity caller, Class<A> type, UserAction whileOpen) throws Exception {
        // Each poll takes the next recorded start-for-result off the caller's queue, so a start of
        // another class is dropped rather than kept for a later call.
        ShadowActivity.IntentForResult started = await(() -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(caller).getNextStartedActivityForResult();
            return next != null && type.getName().equals(next.intent.getComponent().getClassName()) ? next : null;
        });
        A activity = Robolectric.buildActivity(type, started.intent).setup().get();
        whileOpen.on(activity);
        await(activity::isFinishing);
        // Hands the child's result code and data to the caller under the intent it was started
        // with, as the system would once the child finishes.
        Shadows.shadowOf(caller).receiveResult(started.intent,
                Shadows.shadowOf(activity).getResultCode(), Shadows.shadowOf(activity).getResultIntent());
        return activity;
    }

    /** Starts the app again, as the user does later; what the app opened before is done with. */
    protected static Activity startAppAgain() throws Exception {
        // Each call removes one recorded start, so the empty loop drains the queue and a later
        // check sees only what the new launch opens.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
        return startApp();
    }

    /**
     * From the start screen: e-mail, then name, password and phone, the terms accepted in their
     * dialog; up to the screen that asks for the code sent by SMS.
     */
    public static void enterNewAccount(StartActivity activity, String email, String name, String phone) throws Exception {
        await(() -> shown(activity) instanceof StartInitialFragment);
        activity.findViewById(R.id.start_initial_email_area).performClick();
        await(() -> shown(activity) instanceof StartCreateAccountFragment);
        View emailScreen = shown(activity).requireView();
        type(emailScreen, R.id.start_create_account_email_text, email);
        tap(emailScreen.findViewById(R.id.start_create_account_next_button));

        await(() -> shown(activity) instanceof StartRegisterUserFragment);
        View details = shown(activity).requireView();
        type(details, R.id.start_register_user_name_text, name);
        type(details, R.id.start_register_user_password_text, "secret1"); // one under the rule: refused
        ((PhoneNumberInputField) details.findViewById(R.id.start_register_user_phone)).setPhoneNumber(phone);
        tap(details.findViewById(R.id.start_register_user_next_button)); // terms not ticked: asked in a dialog
        // The terms dialog sits in the register screen's child fragment manager under that tag;
        // the wait covers the time before it is added.
        StartTermsDialog terms = (StartTermsDialog) await(() ->
                shown(activity).getChildFragmentManager().findFragmentByTag("StartRegisterUserFragment"));
        tap(await(() -> terms.getDialog() == null ? null : terms.getDialog().findViewById(R.id.start_terms_dialog_accept_button)));
        TextInputLayout password = details.findViewById(R.id.start_register_user_password_layout);
        // After the terms are accepted, the seven-character password must be refused with this
        // hint. A missing error becomes "null" through String.valueOf and never matches, so this
        // keeps waiting.
        await(() -> activity.getString(R.string.password_character_validation_hint).equals(String.valueOf(password.getError())));
        // Nine characters, which clears the rule that the seven of secret1 missed.
        type(details, R.id.start_register_user_password_text, "secret123");
        tap(details.findViewById(R.id.start_register_user_next_button));
        await(() -> shown(activity) instanceof StartVerifyPhoneNumberFragment);
    }

    /** From the start screen's Skip through the pickup tutorial; returns what opens next. */
    protected static Intent continueWithoutAnAccount() throws Exception {
        // Launches its own StartActivity, so any activity the caller holds is not the one tapped
        // here.
        StartActivity activity = (StartActivity) startApp();
        await(() -> shown(activity) instanceof StartInitialFragment);
        tap(activity.findViewById(R.id.topBarRight));
        await(() -> shown(activity) instanceof StartPickupTutorialFragment);
        tap(shown(activity).requireView().findViewById(R.id.start_pickup_tutorial_button));
        return awaitNextActivity(activity);
    }
}
