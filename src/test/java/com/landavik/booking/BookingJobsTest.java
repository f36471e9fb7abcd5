/*
 * Drives the booking screens end to end under Robolectric: each test starts from the launcher as a
 * new user, against the backend server that AppTestSupport starts once for the whole class. The
 * tests build each activity from the intent the previous screen started and tap views found by id
 * or by text. They wait with await or awaitLong until BookingFlow's shared state, the backend's
 * records or the view tree show the expected result, and they hand each finished screen's result
 * back to the map with receiveResult. Static state links the helpers: logIn keeps the map's
 * controller in mapController, and every controller added to opened is torn down by closeScreens
 * after each test. Because the server lives across tests, each test signs in a different address
 * and compares booking counts before and after rather than as absolute numbers.
 */
package com.landavik.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landavik.AcceptTermsAndConditionsDialog;
import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.content.booking.SearchActivity;
import com.landavik.start.StartActivity;
import com.landavik.start.StartEmailLoginFragment;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartLoginFragment;
import com.landavik.start.StartPickupTutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The booking jobs, each from the app's start as a new user takes it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest extends AppTestSupport {

    /**
     * Used only by the first test. The other tests pass their own addresses, so each one adds a
     * separate user to the backend that all tests in the class share.
     */
    private static final String EMAIL = "eva@example.com";
    /**
     * Set by every logIn, so it holds the map of the most recent login. The trips-menu test uses
     * it to pause and stop that map before it opens a second booking screen.
     */
    private static org.robolectric.android.controller.ActivityController<BookingFlowActivity> mapController;
    /**
     * Static so the static helpers can register screens; closeScreens empties it after each test.
     */
    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Closes the booking screens a test opened, so their polling stops before the next test. */
    @org.junit.After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in that order.
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) {
            try {
                // When the chain throws, as the catch expects for a screen the test already paused
                // or stopped, the screen is only destroyed.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // paused or stopped by the test itself
                controller.destroy();
            }
        }
        // Cleared so the next test does not try to destroy these controllers a second time.
        opened.clear();
    }

    /** The screen the app's start opened is closed after the test too. */
    static BookingFlowActivity closedAfterTest(Activity started) {
        // The screen was built inside startApp, not here, so its controller is read back from the
        // activity's shadow.
        opened.add(controllerOf(started));
        return (BookingFlowActivity) started;
    }

    /** Logs a user with a verified phone in through the start screens and returns the booking map. */
    static BookingFlowActivity logIn(String email) throws Exception {
        // The default location, used by every test except the one that runs without a position.
        return logIn(email, "59.3340,18.0615");
    }

    static BookingFlowActivity logIn(String email, String location) throws Exception {
        // The login stops at the terms dialog. This path accepts the terms, while the
        // declined-terms test cancels the same dialog.
        AcceptTermsAndConditionsDialog terms = askedForTermsAtLogIn(email, location);
        StartActivity start = (StartActivity) terms.requireActivity();
        String accept = start.getString(R.string.fragment_terms_condition_accept_button);
        // A dialog's views are not in the activity's view tree, so the accept button is found by
        // its text inside the dialog's own window.
        View acceptButton = await(() -> findByText(terms.requireDialog().getWindow().getDecorView(), accept));
        // A real 700 ms passes before the tap; await only moves the looper clock and sleeps 50 ms
        // between checks. Most taps in this class are preceded by the same pause.
        Thread.sleep(700);
        acceptButton.performClick();
        // shown returns the last fragment added to the start screen, so this waits until the
        // tutorial is on top.
        await(() -> shown(start) instanceof StartPickupTutorialFragment);
        Thread.sleep(700);
        shown(start).requireView().findViewById(R.id.start_pickup_tutorial_button).performClick();
        // Robolectric records a started activity but does not run it, so the booking screen is
        // built here from the captured intent.
        Intent next = awaitNextActivity(start);
        mapController = Robolectric.buildActivity(BookingFlowActivity.class, next).setup();
        // Registered so closeScreens destroys the map after the test.
        opened.add(mapController);
        BookingFlowActivity map = mapController.get();
        // FROM_MAP means the initial state found no active trip for this new user and moved to
        // picking the pickup.
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        // Without the location permission the map offers to search the pickup; the position
        // button asks for the permission, and the user allows it.
        await(() -> map.findViewById(R.id.location_not_available).getVisibility() == View.VISIBLE);
        Thread.sleep(700);
        // The position button asks for the permission. The request shows up as the next started
        // activity with the request-permissions action, which the assertion checks.
        map.findViewById(R.id.top_right_map_button).performClick();
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, awaitNextActivity(map).getAction());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(map).getLastRequestedPermission();
        // Robolectric shows no permission dialog, so the grant is recorded on the application's
        // shadow and the result is delivered to the activity directly.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission asked reads as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        return map;
    }

    /** Logs a user with a verified phone in through the start screens up to the terms it is asked to accept. */
    static AcceptTermsAndConditionsDialog askedForTermsAtLogIn(String email, String location) throws Exception {
        // The backend user is created with its password and a verified phone number before the app
        // starts.
        server.addUser(email, "secret123", "Eva", "Lind");
        server.setVerifiedPhone(email, "+46701234567");
        // Set before the app starts, like the base URL in the support class. The no-position test
        // passes "off" here.
        System.setProperty("landavik.location", location);
        StartActivity start = (StartActivity) startApp();
        await(() -> shown(start) instanceof StartInitialFragment);
        // Clicks the first clickable span anywhere in the window, which on the start screen is the
        // sign-in link.
        tapLink(start.getWindow().getDecorView());
        await(() -> shown(start) instanceof StartLoginFragment);
        shown(start).requireView().findViewById(R.id.start_login_email_area).performClick();
        await(() -> shown(start) instanceof StartEmailLoginFragment);
        View screen = shown(start).requireView();
        ((TextView) screen.findViewById(R.id.start_email_login_email_text)).setText(email);
        // The first press submits only the address. The screen then shows it in the entered-email
        // view, and the next wait checks that before the password is typed and the same button is
        // pressed again.
        screen.findViewById(R.id.start_email_login_action_button).performClick();
        await(() -> email.contentEquals(((TextView) screen.findViewById(R.id.start_email_login_entered_email)).getText()));
        ((TextView) screen.findViewById(R.id.start_email_login_password_text)).setText("secret123");
        Thread.sleep(700);
        screen.findViewById(R.id.start_email_login_action_button).performClick();
        // The terms dialog is a child fragment of the login fragment, found by its tag. await
        // returns it once the lookup stops returning null.
        return (AcceptTermsAndConditionsDialog) await(() ->
                shown(start).getChildFragmentManager().findFragmentByTag(AcceptTermsAndConditionsDialog.DIALOG_TAG));
    }

    /** Taps the destination field, types in the search screen, picks the first hit and returns with it. */
    static void searchDestination(BookingFlowActivity map, String text) throws Exception {
        search(map, R.id.pick_to_text, text);
    }

    /**
     * field is the id of the view that opens the search screen. The no-position test passes the
     * notice's address field here instead of the destination field.
     */
    static void search(BookingFlowActivity map, int field, String text) throws Exception {
        map.findViewById(field).performClick();
        pickFirstHit(map, text);
    }

    /** In the search screen the map opened: types the text, picks the first hit and returns with it. */
    static void pickFirstHit(BookingFlowActivity map, String text) throws Exception {
        // The map starts the search screen. Its intent is checked to name SearchActivity before
        // the activity is built from it.
        Intent searchIntent = awaitNextActivity(map);
        assertEquals(SearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.search_field)).setText(text);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Waits until the results list has at least one row attached.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Picking a row finishes the search screen. Its result code and intent are then delivered
        // to the map by hand, which is how the map learns the pick.
        await(search::isFinishing);
        Shadows.shadowOf(map).receiveResult(searchIntent, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewUserPicksUpAtTheMapCentreSearchesADestinationSeesThePriceAndBooks() throws Exception {
        BookingFlowActivity map = logIn(EMAIL);
        // Counted after login, so bookings made by earlier tests in the class do not affect the
        // check below.
        int booked = server.bookingIds().size();
        // The pickup address comes from the device position. Waiting for it ensures the pickup is
        // resolved before the destination is searched.
        await(() -> text(map, R.id.pick_from_text).contains("Drottninggatan"));

        searchDestination(map, "Kungsgatan");
        View card = map.findViewById(R.id.booking_card);
        // The card shows a price once the trip is calculated; "SEK" in any text under the card
        // marks that.
        await(() -> card.getVisibility() == View.VISIBLE && findByText(card, "SEK") != null);
        assertTrue(findByText(card, "Kungsgatan") != null);

        Thread.sleep(700);
        map.findViewById(R.id.bookingConfirmBookTripButton).performClick();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // Exactly one new booking reached the backend.
        assertEquals(booked + 1, server.bookingIds().size());
        // the purchase reaches both analytics clients the application registers
        assertTrue(com.google.firebase.analytics.FirebaseAnalytics.getInstance(map).getLoggedEvents().stream()
                .anyMatch(event -> event.first.equals("purchase")));
        // Each client's logged events are pairs whose first element is the event name.
        assertTrue(com.appsflyer.AppsFlyerLib.getInstance().getLoggedEvents().stream()
                .anyMatch(event -> event.first.equals("af_purchase")));
    }

    /** Picks up at the device position, searches the destination, waits for the price and books. */
    static String book(BookingFlowActivity map, String destination) throws Exception {
        // Unlike the test above, book also waits for the booked step.
        tapBook(map, destination);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // Takes the last id the backend lists, which relies on bookingIds listing the newest
        // booking last.
        return server.bookingIds().get(server.bookingIds().size() - 1);
    }

    /**
     * Stops at the tap without waiting for BOOKED, so the declined-terms test can handle the
     * onboarding screen the tap opens.
     */
    private static void tapBook(BookingFlowActivity map, String destination) throws Exception {
        await(() -> text(map, R.id.pick_from_text).contains("Drottninggatan"));
        searchDestination(map, destination);
        View card = map.findViewById(R.id.booking_card);
        await(() -> card.getVisibility() == View.VISIBLE && findByText(card, "SEK") != null);
        Thread.sleep(700);
        map.findViewById(R.id.bookingConfirmBookTripButton).performClick();
    }

    @Test
    public void aUserWhoDeclinedTheTermsAtLogInIsAskedForThemWhenBookingAndBooksAfterAccepting() throws Exception {
        AcceptTermsAndConditionsDialog terms = askedForTermsAtLogIn("ulla@example.com", "59.3340,18.0615");
        StartActivity start = (StartActivity) terms.requireActivity();
        // Declining is a cancel of the dialog. The start screen goes back to the e-mail login and
        // no map is opened.
        terms.requireDialog().cancel();
        await(() -> terms.getDialog() == null && shown(start) instanceof StartEmailLoginFragment);

        // Granted up front, since this path never taps the position button.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The login from the first start is kept, so this start leads straight to the booking
        // screen. The cast fails if it does not.
        BookingFlowActivity map = closedAfterTest(startApp());
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        int booked = server.bookingIds().size();
        tapBook(map, "Kungsgatan");
        // Booking opens onboarding because the user has not accepted the terms, the first step
        // nextBookingStep checks.
        Intent onboardingIntent = awaitNextActivity(map);
        Activity onboarding = Robolectric.buildActivity(
                com.landavik.booking.onboarding.BookingOnboardingActivity.class, onboardingIntent).setup().get();
        View accept = await(() -> onboarding.findViewById(R.id.fragment_terms_condition_accept_button));
        // No booking is made while the terms are still open.
        assertEquals(booked, server.bookingIds().size());
        Thread.sleep(700);
        accept.performClick();
        await(onboarding::isFinishing);
        // Delivering the onboarding result lets the flow go on to book without another tap.
        Shadows.shadowOf(map).receiveResult(onboardingIntent, Shadows.shadowOf(onboarding).getResultCode(),
                Shadows.shadowOf(onboarding).getResultIntent());
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        assertEquals(booked + 1, server.bookingIds().size());
    }

    @Test
    public void aBookedTripIsFollowedOnTheCardAndCancelledWithAReason() throws Exception {
        BookingFlowActivity map = logIn("olle@example.com");
        String id = book(map, "Kungsgatan");
        View card = map.findViewById(R.id.booking_card);
        await(() -> findByText(card, map.getString(R.string.activetrip_status_a1_title)) != null);

        // Each advanceBooking call moves the backend booking one status on. The card picks up the
        // change only on its next poll, hence awaitLong.
        server.advanceBooking(id); // a car is assigned and on its way; the card polls every 5 s
        awaitLong(() -> findByText(card, "Arriv") != null && findByText(card, "Car LVK") != null);

        // The trip's details open from the card.
        card.findViewById(R.id.action_details).performClick();
        // The dialog is found among the map's fragments by type. The loop returns null until the
        // dialog is added, so await keeps polling.
        com.landavik.content.booking.dialog.TripDetailsDialog details = await(() -> {
            for (Fragment f : map.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.landavik.content.booking.dialog.TripDetailsDialog) return (com.landavik.content.booking.dialog.TripDetailsDialog) f;
            }
            return null;
        });
        View detailsView = await(() -> details.getDialog() != null ? details.getDialog().getWindow().getDecorView() : null);
        await(() -> findByText(detailsView, "Kungsgatan") != null);
        // The order number is shown as "Order LV-" followed by the backend id.
        assertTrue(findByText(detailsView, "Order LV-" + id) != null);
        details.dismiss();

        card.findViewById(R.id.action_cancel).performClick();
        Intent cancelIntent = awaitNextActivity(map);
        Activity cancel = Robolectric.buildActivity(
                Class.forName(cancelIntent.getComponent().getClassName()).asSubclass(Activity.class), cancelIntent).setup().get();
        // After the cancel is confirmed, the reasons list fills only once the backend's status has
        // turned, so it is awaited with awaitLong.
        cancel.findViewById(R.id.confirmCancelButton).performClick();
        RecyclerView reasons = cancel.findViewById(R.id.reasonsList);
        // the cancel waits for the backend's status to turn before the reasons show
        View reason = awaitLong(() -> findByText(reasons, "Waited too long"));
        reason.performClick();
        cancel.findViewById(R.id.sendButton).performClick();
        await(cancel::isFinishing);
        // The cancel screen's result goes back to the map, whose card then shows the cancelled
        // status.
        Shadows.shadowOf(map).receiveResult(cancelIntent, Shadows.shadowOf(cancel).getResultCode(), Shadows.shadowOf(cancel).getResultIntent());
        await(() -> findByText(card, map.getString(R.string.booking_active_status_cancelled)) != null);
        assertEquals("Deleted", server.bookingStatus(id));

        // The next start finds no active trip and asks for a pickup again.
        Thread.sleep(700);
        // Leaving the booked card returns the flow to FROM_MAP.
        map.findViewById(R.id.top_left_map_button).performClick();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        // On a fresh start, INITIAL is resolved again; the active trips fetched are empty, so the
        // flow lands on FROM_MAP once more.
        Activity restarted = startApp();
        assertEquals(BookingFlowActivity.class, restarted.getClass());
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    /** await, for waits longer than its own (the cancel waits 10 s for the backend). */
    static <T> T awaitLong(java.util.function.Supplier<T> condition) throws InterruptedException {
        // i counts failed await rounds, and the third AssertionError (at i == 2) is rethrown. Each
        // await runs up to 100 steps of 50 ms looper time, about 5 s, so awaitLong allows about 15
        // s in all.
        for (int i = 0; ; i++) {
            try {
                return await(condition);
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    /** Sets the time wheels of the open time picker and taps OK. */
    static void pickTime(BookingFlowActivity map, org.joda.time.DateTime time) throws Exception {
        // The picker dialog is found by type among the map's fragments, and its AlertDialog is
        // awaited until it exists.
        com.landavik.content.booking.dialog.DateTimePickerDialog picker = await(() -> {
            for (Fragment f : map.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.landavik.content.booking.dialog.DateTimePickerDialog) return (com.landavik.content.booking.dialog.DateTimePickerDialog) f;
            }
            return null;
        });
        androidx.appcompat.app.AlertDialog dialog = await(() -> (androidx.appcompat.app.AlertDialog) picker.getDialog());
        ((com.landavik.legacy.datetimepicker.DateTimePicker) dialog.findViewById(R.id.dialog_datetime_picker)).setDateTime(time);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The row of the card that shows the text, tapped. */
    static void tapRow(View card, String text) {
        // The text must exist under the card, since findByText returns null otherwise.
        View view = findByText(card, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void aTripBookedForLaterHasItsTimeEditedItsDetailsMailedAndItsReturnPriced() throws Exception {
        BookingFlowActivity map = logIn("stina@example.com");
        // Tomorrow at 10:00, so the time field and the booked card both show "10:00".
        org.joda.time.DateTime tomorrow = org.joda.time.DateTime.now().plusDays(1).withTime(10, 0, 0, 0);
        map.findViewById(R.id.pick_time_text).performClick();
        pickTime(map, tomorrow);
        await(() -> text(map, R.id.pick_time_text).contains("10:00"));

        String id = book(map, "Kungsgatan");
        View card = map.findViewById(R.id.booking_card);
        await(() -> findByText(card, "10:00") != null);

        card.findViewById(R.id.action_edit).performClick();
        // The card's edit action opens a dialog, whose editButton starts editing the booked trip.
        await(() -> inDialog(map, R.id.editButton)).performClick();
        String update = map.getString(R.string.booking_confirm_update_trip);
        // In edit mode the confirm button reads the update label and the card shows a price again.
        await(() -> update.contentEquals(text(map, R.id.bookingConfirmBookTripButton)) && findByText(card, "SEK") != null);
        // The time row shows "10:00"; tapping it opens the time picker again.
        tapRow(card, "10:00");
        pickTime(map, tomorrow.withTime(11, 30, 0, 0));
        await(() -> findByText(card, "11:30") != null && findByText(card, "SEK") != null);
        Thread.sleep(700);
        // Confirming the edit returns the flow to BOOKED with the new time, 11:30.
        map.findViewById(R.id.bookingConfirmBookTripButton).performClick();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED && findByText(card, "11:30") != null);

        // The trip's details go by e-mail from the trip options, to the user's address.
        card.findViewById(R.id.action_options).performClick();
        // The options sheet is found by the tag its Kotlin companion object exposes.
        com.landavik.content.booking.dialog.TripOptionsDialog options = await(() ->
                (com.landavik.content.booking.dialog.TripOptionsDialog) map.getSupportFragmentManager()
                        .findFragmentByTag(com.landavik.content.booking.dialog.TripOptionsDialog.Companion.getDIALOG_TAG()));
        View sheet = await(() -> options.getDialog() != null ? options.getDialog().getWindow().getDecorView() : null);
        View send = await(() -> sheet.findViewById(R.id.actionSendDetails));
        send.performClick();
        // The e-mail field is filled with the user's address before sending.
        await(() -> "stina@example.com".contentEquals(((TextView) sheet.findViewById(R.id.emailInputEditText)).getText()));
        sheet.findViewById(R.id.sendButton).performClick();
        // Waits until the backend outbox holds a confirmation mail to the user with this booking's
        // id.
        await(() -> server.outbox().stream().anyMatch(m -> m.startsWith("Mail to stina@example.com: booking confirmation " + id)));
        Thread.sleep(300);
        // The extra pause and one more await step, which returns after a single 50 ms looper step
        // and draw, give any further sends a chance to run before the mails are counted.
        await(() -> true);
        // Exactly one confirmation mail was sent.
        assertEquals(1, server.outbox().stream().filter(m -> m.contains("booking confirmation")).count());

        // The return trip is booked from the trip options: the route turned round is priced.
        card.findViewById(R.id.action_options).performClick();
        com.landavik.content.booking.dialog.TripOptionsDialog again = await(() -> {
            Fragment f = map.getSupportFragmentManager().findFragmentByTag(com.landavik.content.booking.dialog.TripOptionsDialog.Companion.getDIALOG_TAG());
            // Reopening the sheet adds a new fragment under the same tag, so the first instance is
            // skipped until the new one appears.
            return f != options && f != null ? (com.landavik.content.booking.dialog.TripOptionsDialog) f : null;
        });
        View sheet2 = await(() -> again.getDialog() != null ? again.getDialog().getWindow().getDecorView() : null);
        View bookReturn = await(() -> sheet2.findViewById(R.id.actionBookReturn));
        bookReturn.performClick();
        // The return trip is asked for as soon as possible.
        sheet2.findViewById(R.id.containerAsSoonAsPossible).performClick();
        await(() -> map.getString(R.string.booking_confirm_book_trip).contentEquals(text(map, R.id.bookingConfirmBookTripButton))
                && findByText(card, "SEK") != null);
        // dump joins the visible texts with "|". The priced route runs from Kungsgatan back to
        // Drottninggatan, with "-" shown for the via stop.
        assertTrue(dump(card).contains("|Kungsgatan 12, Stockholm|" + map.getString(R.string.via) + "|-|" + map.getString(R.string.to) + "|Drottninggatan 45"));
    }

    @Test
    public void aSearchWithoutHitsShowsItsEmptyState() throws Exception {
        BookingFlowActivity map = logIn("nils@example.com");
        map.findViewById(R.id.pick_to_text).performClick();
        Intent searchIntent = awaitNextActivity(map);
        Activity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Before anything is typed, the list shows the empty favourites-and-history state.
        await(() -> findByText(list, search.getString(R.string.search_fav_history_empty_state)) != null);
        ((TextView) search.findViewById(R.id.search_field)).setText("Xyzzyvägen");
        // A text with no matching places shows the search empty state.
        await(() -> findByText(list, search.getString(R.string.search_empty_state)) != null);
    }

    @Test
    public void aFinishedTripIsRatedFromTheCardAndCustomerServiceCalled() throws Exception {
        BookingFlowActivity map = logIn("karin@example.com");
        String id = book(map, "Kungsgatan");
        server.advanceBooking(id);
        server.advanceBooking(id);
        // The third advance brings the booking to "Completed".
        assertEquals("Completed", server.advanceBooking(id));
        View card = map.findViewById(R.id.booking_card);
        // The rating bar appears on the card once the card polls the completed status.
        android.widget.RatingBar stars = awaitLong(() -> card.findViewById(R.id.detail_rating_bar));

        // Customer service is called from the trip options, the order number at hand.
        card.findViewById(R.id.action_options).performClick();
        com.landavik.content.booking.dialog.TripOptionsDialog options = await(() ->
                (com.landavik.content.booking.dialog.TripOptionsDialog) map.getSupportFragmentManager()
                        .findFragmentByTag(com.landavik.content.booking.dialog.TripOptionsDialog.Companion.getDIALOG_TAG()));
        View call = await(() -> options.getDialog() != null ? options.getDialog().findViewById(R.id.actionCall) : null);
        call.performClick();
        View callButton = await(() -> {
            for (Fragment f : map.getSupportFragmentManager().getFragments()) {
                // Only a call dialog that has created its dialog counts. Its positive button is
                // what starts the call.
                if (f instanceof com.landavik.content.booking.dialog.CallCustomerServiceDialog && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                    return ((androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment) f).getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
                }
            }
            return null;
        });
        callButton.performClick();
        Intent dial = awaitNextActivity(map);
        // The call opens the dialer with ACTION_DIAL rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        options.dismissAllowingStateLoss();

        // Setting stars on the card opens the rating screen, built below from the intent it
        // starts.
        stars.setRating(4);
        Intent ratingIntent = awaitNextActivity(map);
        Activity rating = Robolectric.buildActivity(
                Class.forName(ratingIntent.getComponent().getClassName()).asSubclass(Activity.class), ratingIntent).setup().get();
        rating.findViewById(R.id.sendButton).performClick();
        // The backend has stored a rating of 4 for the booking.
        await(() -> Integer.valueOf(4).equals(server.bookingRating(id)));
        View close = await(() -> rating.findViewById(R.id.close_big_button).getVisibility() == View.VISIBLE ? rating.findViewById(R.id.close_big_button) : null);
        close.performClick();
        // The rating screen's result returns the flow to FROM_MAP.
        Shadows.shadowOf(map).receiveResult(ratingIntent, Shadows.shadowOf(rating).getResultCode(), Shadows.shadowOf(rating).getResultIntent());
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    @Test
    public void aCancelAskedForFromTheTripsMenuCancelsTheTripAndAsksWhy() throws Exception {
        BookingFlowActivity map = logIn("petra@example.com");
        String id = book(map, "Kungsgatan");
        // The trips menu, opened over the map, opens the booking screen for the order with the
        // cancel extra.
        mapController.pause().stop();
        // The order id and the cancel flag ask the booking screen to cancel that order when it
        // opens.
        Intent fromMenu = new Intent(map, BookingFlowActivity.class)
                .putExtra(BookingFlowActivity.INTENT_EXTRA_ORDER_ID, id)
                .putExtra(BookingFlowActivity.INTENT_EXTRA_CANCEL_TRIP, true);
        org.robolectric.android.controller.ActivityController<BookingFlowActivity> fromMenuController =
                Robolectric.buildActivity(BookingFlowActivity.class, fromMenu).setup();
        opened.add(fromMenuController);
        BookingFlowActivity menuOpened = fromMenuController.get();
        // Back does not leave the screen while the cancel runs.
        await(() -> "Deleted".equals(server.bookingStatus(id)));
        menuOpened.onBackPressed();
        menuOpened.onBackPressed();
        assertFalse(menuOpened.isFinishing());
        // The reasons dialog counts only once its view exists, since the reason text is searched
        // inside that view.
        View reason = awaitLong(() -> {
            for (Fragment f : menuOpened.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.landavik.cancellationreason.CancellationReasonDialog && f.getView() != null) {
                    return findByText(f.getView(), "Plans changed");
                }
            }
            return null;
        });
        assertEquals("Deleted", server.bookingStatus(id));
        reason.performClick();
        // The reason row's root view is the dialog's, where the check mark appears once a reason
        // is picked.
        View why = (View) reason.getRootView();
        await(() -> why.findViewById(R.id.checkmark_layout).getVisibility() == View.VISIBLE);
    }

    /** A text shown in one of the screen's dialogs, or null. */
    static View inDialog(BookingFlowActivity map, int id) {
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            // Skips dialog fragments whose dialog has not been created yet, and returns the first
            // dialog that contains the id.
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View found = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View inDialog(BookingFlowActivity map, String text) {
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                // Searches each dialog window's decor view by text, since dialog views are not in
                // the activity's tree.
                View found = findByText(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withoutAPositionThePickupIsSearchedAndATripToThePickupItselfIsRefused() throws Exception {
        // "off" as the location leaves the map without a device position.
        BookingFlowActivity map = logIn("lars@example.com", "off");
        int booked = server.bookingIds().size();
        View notice = map.findViewById(R.id.location_not_available);
        await(() -> notice.getVisibility() == View.VISIBLE);
        // The notice's address field opens the search. Picking a pickup there hides the notice.
        search(map, R.id.location_unavailable_pick_address, "Drottninggatan");
        await(() -> notice.getVisibility() == View.GONE && text(map, R.id.pick_from_text).contains("Drottninggatan"));

        // Searching the pickup itself as the destination gives a trip with no distance, which is
        // refused with a dialog.
        searchDestination(map, "Drottninggatan");
        await(() -> inDialog(map, map.getString(R.string.trip_calculation_error_no_distance)));
        // No booking is made after the refused trip.
        assertEquals(booked, server.bookingIds().size());
    }

    static String dump(View v) {
        // A visible TextView, which includes subclasses such as Button, gives its text followed by
        // "|"; a hidden one gives nothing.
        if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        // Children of a hidden group are skipped, so text under a gone container never reaches the
        // string.
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    // --- helpers as in start/EmailLoginTest ---

    private static Fragment shown(StartActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The fragment added last counts as shown. The method returns null when the manager holds
        // no fragments.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The first text view whose text contains the given text. */
    static View findByText(View view, String text) {
        // Matches on contains, so part of a text such as "Arriv" is enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Searches depth first and returns the first match in child order.
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
