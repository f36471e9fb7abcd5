/*
 * Provides the helpers the menu tests share. The log-in and guest paths go from app start to the
 * booking map, and followTo builds each next activity from its captured intent. Other helpers open
 * the menu, apply a throttle-aware tap, and look up views by text or id on the screen or inside
 * dialogs. Most waits read the top fragment, so the order of the steps follows the order in which
 * screens replace each other. The tall screen qualifier lets list rows lay out, so that they can
 * be found by text.
 */
package com.landavik.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Log-in through the start screens (as in start/EmailLoginTest), the menu, and view lookups. A tall
 * screen lets the menu's lists lay out all their rows.
 */
@Config(qualifiers = "h1500dp")
public abstract class MenuTestSupport extends AppTestSupport {

    /**
     * The top fragment is the last one in the manager's list, or null before any fragment is
     * added.
     */
    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Logs a stored user in with e-mail and password and returns the booking map it reaches. */
    static BookingFlowActivity login(String email, String password) throws Exception {
        FragmentActivity start = (FragmentActivity) startApp();
        // The first screen's link is tapped once its view exists, and the wait repeats until the
        // tap succeeds.
        await(() -> top(start) != null && top(start).getView() != null && tapLink(top(start).getView()));
        await(() -> top(start) != null && top(start).getView() != null
                && top(start).getView().findViewById(R.id.start_login_email_area) != null);
        top(start).requireView().findViewById(R.id.start_login_email_area).performClick();
        View screen = await(() -> top(start).getView() == null ? null
                : top(start).getView().findViewById(R.id.start_email_login_email_text) != null ? top(start).getView() : null);
        ((TextView) screen.findViewById(R.id.start_email_login_email_text)).setText(email);
        screen.findViewById(R.id.start_email_login_action_button).performClick();
        // The entered e-mail echoed on the password step shows that the screen has advanced.
        await(() -> email.contentEquals(((TextView) screen.findViewById(R.id.start_email_login_entered_email)).getText()));
        ((TextView) screen.findViewById(R.id.start_email_login_password_text)).setText(password);
        tap(screen.findViewById(R.id.start_email_login_action_button));
        // The terms dialog is found by its button text and may be shown by a nested fragment.
        View accept = await(() -> dialogView(top(start), start.getString(R.string.fragment_terms_condition_accept_button)));
        tap(accept);
        await(() -> top(start).getView() != null && top(start).getView().findViewById(R.id.start_pickup_tutorial_button) != null);
        tap(top(start).requireView().findViewById(R.id.start_pickup_tutorial_button));
        // The map counts as ready only when the booking flow has reached FROM_MAP.
        return followTo(start, BookingFlowActivity.class, () -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    /** Skips signing up on the start screen (its top-right button) and returns the booking map. */
    static BookingFlowActivity continueAsGuest() throws Exception {
        FragmentActivity start = (FragmentActivity) startApp();
        // The top-right button skips sign-up and goes straight to the pickup tutorial.
        tap(await(() -> start.findViewById(R.id.topBarRight)));
        await(() -> top(start) != null && top(start).getView() != null
                && top(start).getView().findViewById(R.id.start_pickup_tutorial_button) != null);
        tap(top(start).requireView().findViewById(R.id.start_pickup_tutorial_button));
        return followTo(start, BookingFlowActivity.class, () -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    static <A extends Activity> A followTo(Activity from, Class<A> type, java.util.function.Supplier<Boolean> ready) throws Exception {
        // Fails if the next started activity is not of the expected type, so a wrong navigation
        // shows up here.
        Intent next = awaitNextActivity(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The runner does not start activities itself, so the activity is built from the intent
        // and taken through setup.
        A a = Robolectric.buildActivity(type, next).setup().get();
        // A null condition skips the readiness wait.
        if (ready != null) await(ready);
        return a;
    }

    /** Taps the menu button of the booking map and returns the menu it opens. */
    static MenuActivity openMenu(BookingFlowActivity booking) throws Exception {
        tap(booking.findViewById(R.id.top_left_map_button));
        MenuActivity menu = followTo(booking, MenuActivity.class, null);
        // The menu is ready once its initial fragment is on top with a view.
        await(() -> top(menu) instanceof MenuInitialFragment && top(menu).getView() != null);
        return menu;
    }

    /** A throttled button drops a second tap within 600 ms. */
    static void tap(View v) throws InterruptedException {
        // Sleeping 700 ms keeps consecutive taps more than 600 ms apart.
        Thread.sleep(700);
        v.performClick();
    }

    /**
     * Searches depth first in child order and returns the first shown TextView whose text equals
     * the given text exactly. Hidden views never match.
     */
    static View findByText(View view, String text) {
        if (view == null) return null;
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A view with this text in any dialog shown by the fragment or its children. */
    static View dialogView(Fragment fragment, String text) {
        // Returns null for a fragment that is not added, because its child fragment manager cannot
        // be used then.
        if (fragment == null || !fragment.isAdded()) return null;
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                // Dialog views live in their own window, so the dialog's decor view is searched
                // and not the fragment's view.
                View v = findByText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (v != null) return v;
            }
            // Recurses into child fragments, so dialogs at any depth are reached.
            View v = dialogView(f, text);
            if (v != null) return v;
        }
        return null;
    }

    /** A view with this id in a dialog shown by the fragment or its children. */
    static View dialogView(Fragment fragment, int id) {
        if (fragment == null || !fragment.isAdded()) return null;
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                // The id lookup goes through the dialog and has no visibility check, unlike the
                // text search.
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
            View v = dialogView(f, id);
            if (v != null) return v;
        }
        return null;
    }

    /** A view with this text on the activity's screen or in one of its dialogs. */
    static View onScreen(FragmentActivity activity, String text) {
        // The activity's own window is searched first, then dialogs at activity level, then
        // dialogs of nested fragments.
        View v = findByText(activity.getWindow().getDecorView(), text);
        if (v != null) return v;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                v = findByText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (v != null) return v;
            }
            v = dialogView(f, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the nearest clickable view holding this text. */
    static void tapText(FragmentActivity activity, String text) throws Exception {
        View v = await(() -> onScreen(activity, text));
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        tap(v);
    }
}
