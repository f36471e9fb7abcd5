/*
 * Shared steps for the payment tests, built on AppTestSupport's await, startApp and
 * awaitNextActivity. logIn and continueAsGuest walk the start screens to the booking map and wait
 * for the shared BookingFlow to reach FROM_MAP; toConfirmCard then sets the device position,
 * searches the destination and waits for CONFIRM_BOOKING. follow builds the activity another one
 * started and stores its lifecycle controller in controllers, which returnResult later uses to
 * send the started activity's result back while moving the caller to the background and back. The
 * view helpers find fragments, rows, dialogs and tappable parents by walking fragment managers and
 * view trees.
 */
package com.landavik.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavik.AcceptTermsAndConditionsDialog;
import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.menu.MenuActivity;
import com.landavik.menu.payments.MenuPaymentsFragment;
import com.landavik.start.StartActivity;
import com.landavik.start.StartEmailLoginFragment;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartLoginFragment;
import com.landavik.start.StartPickupTutorialFragment;

import org.robolectric.Robolectric;

/** Logs a user in through the start screens (as start/EmailLoginTest) and opens the menu's payments. */
abstract class PaymentTestSupport extends AppTestSupport {

    /**
     * The last fragment in the support fragment manager's list counts as the shown one; null when
     * there is none.
     */
    static Fragment shown(FragmentActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    static void tap(View view) throws InterruptedException {
        // The pause comes before the click, so even a first tap waits, and every tap costs at
        // least 700 ms.
        Thread.sleep(700); // a second tap within 600 ms is dropped by the buttons' throttle
        view.performClick();
    }

    /** Logs the user in with e-mail and password and returns the booking map. */
    static BookingFlowActivity logIn(String email, String password) throws Exception {
        StartActivity activity = (StartActivity) startApp();
        // Each await on shown(...) waits for the next start screen before its views are touched,
        // since each tap swaps the fragment.
        await(() -> shown(activity) instanceof StartInitialFragment);
        tapLink(activity.getWindow().getDecorView()); // "Sign in here"
        await(() -> shown(activity) instanceof StartLoginFragment);
        shown(activity).requireView().findViewById(R.id.start_login_email_area).performClick();
        StartActivity login = activity;
        await(() -> shown(login) instanceof StartEmailLoginFragment);
        View screen = shown(login).requireView();
        ((TextView) screen.findViewById(R.id.start_email_login_email_text)).setText(email);
        tap(screen.findViewById(R.id.start_email_login_action_button));
        // The screen echoing the entered e-mail marks the second step, where the password field
        // becomes the one to fill.
        await(() -> email.contentEquals(((TextView) screen.findViewById(R.id.start_email_login_entered_email)).getText()));
        ((TextView) screen.findViewById(R.id.start_email_login_password_text)).setText(password);
        tap(screen.findViewById(R.id.start_email_login_action_button));
        // The terms dialog is a child of the login fragment, looked up by its tag, and appears
        // once the password is accepted.
        AcceptTermsAndConditionsDialog terms = (AcceptTermsAndConditionsDialog) await(() ->
                shown(login).getChildFragmentManager().findFragmentByTag(AcceptTermsAndConditionsDialog.DIALOG_TAG));
        tap(await(() -> findByText(terms.requireDialog().getWindow().getDecorView(),
                login.getString(R.string.fragment_terms_condition_accept_button))));
        await(() -> shown(login) instanceof StartPickupTutorialFragment);
        tap(shown(login).requireView().findViewById(R.id.start_pickup_tutorial_button));
        // The map is built straight from the intent the start screen launched, not through follow,
        // so it has no entry in controllers.
        BookingFlowActivity map = Robolectric.buildActivity(BookingFlowActivity.class, awaitNextActivity(login)).setup().get();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        return map;
    }

    /** Skips signing up on the start screen and returns the booking map. */
    static BookingFlowActivity continueAsGuest() throws Exception {
        StartActivity start = (StartActivity) startApp();
        await(() -> shown(start) instanceof StartInitialFragment);
        tap(await(() -> start.findViewById(R.id.topBarRight))); // skip
        await(() -> shown(start) instanceof StartPickupTutorialFragment && shown(start).getView() != null);
        tap(shown(start).requireView().findViewById(R.id.start_pickup_tutorial_button));
        // Here the map goes through follow, so returnResult can pause and resume it later.
        BookingFlowActivity map = (BookingFlowActivity) follow(start);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        return map;
    }

    /** Logs the user in at Drottninggatan, searches Kungsgatan as the destination: the confirm card. */
    static BookingFlowActivity toConfirmCard(String email, String password) throws Exception {
        // The position must be set before logIn builds the map; the map reads it when it starts.
        atDrottninggatan();
        return toConfirmCard(logIn(email, password));
    }

    /** The device is at Drottninggatan, and the app may know where. */
    static void atDrottninggatan() {
        // Sets the position property the tests rely on and grants fine location, so the map may
        // read where the device is.
        System.setProperty("landavik.location", "59.3340,18.0615");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** From the booking map at Drottninggatan, searches Kungsgatan as the destination: the confirm card. */
    static BookingFlowActivity toConfirmCard(BookingFlowActivity map) throws Exception {
        // Waits until the pickup text names the expected street, which shows the map has resolved
        // the position set above.
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().toString().contains("Drottninggatan"));
        tap(map.findViewById(R.id.pick_to_text));
        Activity search = follow(map);
        ((TextView) search.findViewById(R.id.search_field)).setText("Kungsgatan");
        androidx.recyclerview.widget.RecyclerView hits = search.findViewById(R.id.recyclerView);
        await(() -> hits.getChildCount() > 0);
        // The first hit is picked once the list has rows; the search then finishes, and
        // returnResult hands its result to the map.
        hits.getChildAt(0).performClick();
        returnResult(map, search);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.CONFIRM_BOOKING);
        return map;
    }

    /** Taps the card's row that shows the text. */
    static void tapRow(BookingFlowActivity map, String text) throws Exception {
        View card = map.findViewById(R.id.booking_card);
        // The row's text is awaited, then tappable climbs to the view holding the click listener.
        tap(tappable(await(() -> findByText(card, text))));
    }

    /** The view of the dialog fragment shown under the tag, once it has one. */
    static View dialogView(androidx.fragment.app.FragmentManager fragments, String tag) throws Exception {
        // Yields null until a fragment has the tag and a view, so await keeps polling while the
        // dialog opens.
        return await(() -> {
            Fragment f = fragments.findFragmentByTag(tag);
            return f == null ? null : f.getView();
        });
    }

    static BookingFlowActivity tapMenuButton(BookingFlowActivity map) throws Exception {
        tap(map.findViewById(R.id.top_left_map_button));
        return map;
    }

    /** From the booking map: the menu button, then the payment row. */
    static MenuActivity openPayments(BookingFlowActivity map) throws Exception {
        MenuActivity menu = (MenuActivity) follow(tapMenuButton(map));
        tap(await(() -> menu.findViewById(R.id.menu_initial_item_payment)));
        await(() -> shown(menu) instanceof MenuPaymentsFragment);
        return menu;
    }

    /**
     * Keyed by the built activity, so returnResult can find the controller of the activity that
     * receives a result.
     */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Builds the activity the given one started, as the system would. */
    static Activity follow(Activity from) throws Exception {
        // The next activity's class is read from the intent's component, so the intent must name
        // an explicit class.
        Intent next = awaitNextActivity(from);
        org.robolectric.android.controller.ActivityController<?> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        // The controller is kept so this activity can later be paused, stopped and resumed around
        // a result it receives.
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Once the started activity has finished, hands its result back to the one that started it,
     * which went to the background meanwhile and comes back to the front.
     */
    static void returnResult(Activity from, Activity started) throws Exception {
        // The started activity must have finished first, else its result code and data are not
        // final.
        await(started::isFinishing);
        org.robolectric.android.controller.ActivityController<?> controller = controllers.get(from);
        // An activity with no stored controller, such as one built by startApp or the map logIn
        // builds, gets its result without being paused or resumed.
        if (controller != null) controller.pause().stop(); // (the app's first screen was built by startApp)
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(started);
        // The result is delivered between stop and restart, in the order the system uses when a
        // caller comes back to the front.
        org.robolectric.Shadows.shadowOf(from).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        if (controller != null) controller.restart().resume();
    }

    /** The row of the payments list that shows a text (the text's view climbed up to the row). */
    static View row(MenuActivity menu, String text) {
        // Returns null while the payments list is not shown, which lets callers await it.
        View list = menu.findViewById(R.id.menu_payments_rv);
        View found = list == null ? null : findByText(list, text);
        while (found != null && found.getParent() != list) found = (View) found.getParent();
        // The climb stops at the list's direct child, the whole row; null when no view shows the
        // text.
        return found;
    }

    /** The window of the dialog shown over the payments screen. */
    static View dialog(MenuActivity menu) {
        // Dialogs are looked for among the shown fragment's child fragments, so the payments
        // fragment must be the shown one.
        Fragment payments = shown(menu);
        for (Fragment f : payments.getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                // The first dialog fragment with a live dialog wins; its window's root view is
                // returned for finding buttons in it.
                return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        // Null until a dialog is open, so callers wrap this in await.
        return null;
    }

    /** The view that takes taps for the given one: itself or the nearest parent with a listener. */
    static View tappable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // The climb stops at the top of the view tree, so a view with no listener anywhere above
        // returns the root view.
        return view;
    }

    /**
     * Searches depth first and returns the first view whose whole text equals the given one; a
     * partial match is not found.
     */
    static View findByText(View view, String text) {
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
