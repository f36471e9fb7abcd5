/*
 * Drives the booking map from a fresh start through the two offers it makes besides a plain
 * booking. The first test moves a search destination from outside the campaign area to inside it.
 * It checks the zone polygon and the happy hour button, then opens the dialog and checks the
 * regional price and the analytics log entry. The second test books a trip and has the server
 * advance it to completion. It then checks that the return trip offer appears and that taking it
 * puts the destination and pickup in reverse order on the confirm card. Both tests share a static
 * booking flow state and the screen helpers of the booking jobs tests.
 */
package com.landavik.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.content.booking.dialog.BookTripDialog;
import com.landavik.content.booking.dialog.HappyHourDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What the booking map offers besides the booking: happy hour and the return trip, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MapOffersTest extends AppTestSupport {

    @After
    public void closeScreens() {
        // Delegates teardown to the booking jobs tests, so both classes leave the shared flow
        // state and screens the same way.
        new BookingJobsTest().closeScreens();
    }

    private static GoogleMap googleMap(BookingFlowActivity map) throws Exception {
        // A one-element array lets the lambda store the map, since a local captured by a lambda
        // must be effectively final.
        GoogleMap[] found = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.booking_flow_map)).getMapAsync(m -> found[0] = m);
        // The map arrives through the async callback, so this waits until the slot is filled and
        // then returns it.
        return await(() -> found[0]);
    }

    private static <T extends Fragment> T shownDialog(BookingFlowActivity map, Class<T> type) {
        // Only fragments at activity level are searched, so a dialog shown by a child fragment is
        // not found here.
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            // The cast assumes the requested type is a DialogFragment. A non-null dialog means the
            // fragment has actually created its window.
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) return type.cast(f);
        }
        // Returning null lets a caller's await keep polling until the dialog is up.
        return null;
    }

    @Test
    public void aTripIntoTheHappyHourAreaShowsTheZoneAndTheButtonWhoseDialogTellsTheRegionsPrice() throws Exception {
        // The campaign window runs from hour 0 to 24, so the zone and button don't depend on the
        // time of day the test runs.
        server.setCampaignHours(0, 24);
        BookingFlowActivity map = BookingJobsTest.logIn("hanna@example.com");
        GoogleMap googleMap = googleMap(map);
        View button = map.findViewById(R.id.button_happy_hour);
        View card = map.findViewById(R.id.booking_card);

        // Kungsgatan lies outside the campaign area: no zone, no button.
        BookingJobsTest.searchDestination(map, "Kungsgatan");
        // Waiting for a SEK price means the route has been evaluated, so the GONE check below is
        // not read from the state before evaluation.
        await(() -> card.getVisibility() == View.VISIBLE && BookingJobsTest.findByText(card, "SEK") != null);
        await(() -> button.getVisibility() == View.GONE);
        assertTrue(googleMap.getPolygons().isEmpty());

        // Götgatan lies inside it.
        Thread.sleep(700);
        // The top-left button leaves the destination card and returns the flow to FROM_MAP, where
        // a new search can start.
        map.findViewById(R.id.top_left_map_button).performClick();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        BookingJobsTest.searchDestination(map, "Götgatan");
        await(() -> BookingJobsTest.findByText(card, "Götgatan") != null && button.getVisibility() == View.VISIBLE);
        // Exactly one polygon, the campaign zone, once the destination falls inside it.
        assertEquals(1, googleMap.getPolygons().size());

        Thread.sleep(700);
        button.performClick();
        HappyHourDialog dialog = await(() -> shownDialog(map, HappyHourDialog.class));
        // The price text is searched in the dialog's own window, because the activity's view tree
        // does not hold it.
        assertTrue(BookingJobsTest.findByText(dialog.requireDialog().getWindow().getDecorView(), "99 SEK") != null);
        // The app's analytics client writes each event to the log.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.toLowerCase(java.util.Locale.ROOT).contains("happy_hour_tap]")));
    }

    @Test
    public void aCompletedTripOffersItsReturnTripPricedFromItsDestinationBackToItsPickup() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("rut@example.com");
        // The returned id is what the server uses to move this booking through its states.
        String id = BookingJobsTest.book(map, "Kungsgatan");
        View offer = map.findViewById(R.id.return_trip_next);
        assertEquals(View.GONE, offer.getVisibility());
        // The first two advances are intermediate states. Only the third must report Completed.
        server.advanceBooking(id);
        server.advanceBooking(id);
        assertEquals("Completed", server.advanceBooking(id));
        // The longer wait is used because the offer appears only after the app learns of the
        // completion.
        BookingJobsTest.awaitLong(() -> offer.getVisibility() == View.VISIBLE);

        map.findViewById(R.id.trip_return_view).performClick();
        BookTripDialog dialog = await(() -> shownDialog(map, BookTripDialog.class));
        // Choosing the as-soon-as-possible time is what sends the flow on to pricing and
        // confirmation.
        dialog.requireDialog().findViewById(R.id.containerAsSoonAsPossible).performClick();
        View card = map.findViewById(R.id.booking_card);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.CONFIRM_BOOKING
                && BookingJobsTest.findByText(card, "SEK") != null);
        // The dumped card lists the old destination as the new pickup and the old pickup as the
        // new destination.
        assertTrue(BookingJobsTest.dump(card).contains("|Kungsgatan 12, Stockholm|" + map.getString(R.string.via) + "|-|" + map.getString(R.string.to) + "|Drottninggatan 45"));
        // Once the offer has been taken, it is hidden again.
        assertEquals(View.GONE, offer.getVisibility());
    }
}
