/*
 * Checks route and payment on the confirm card: adding a stop, changing the destination of a trip
 * already booked, opening a trip from a link, and the account's default card paying the trip. It
 * reuses BookingOptionsTest's priced, price and book helpers and asserts on the fake server's
 * stored addresses and payment id. Each test waits for the card to be re-priced before booking, so
 * the server's stored booking shows the changed route.
 */
package com.landavik.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trip's route and payment on the confirm card: a stop, a new destination, a link's trip, the default card. */
@RunWith(RobolectricTestRunner.class)
public class BookingRouteTest extends AppTestSupport {

    /**
     * Closes the screens that BookingJobsTest's helpers opened, including the controller this
     * class adds to its opened list.
     */
    @After
    public void closeScreens() {
        new BookingJobsTest().closeScreens();
    }

    /**
     * Reads the street name of a stored address object; the field must be present.
     */
    private static String street(JsonObject address) {
        return address.get("StreetName").getAsString();
    }

    @Test
    public void aStopOnTheWayIsSearchedFromTheCardPricedAndBooked() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("vera@example.com");
        View card = BookingOptionsTest.priced(map);
        String direct = BookingOptionsTest.price(card);
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, map.getString(R.string.via));
        BookingJobsTest.pickFirstHit(map, "Odengatan");
        await(() -> BookingJobsTest.findByText(card, "Odengatan") != null && !direct.equals(BookingOptionsTest.price(card)));
        // The stop is stored as the booking's "Via" address.
        assertEquals("Odengatan", street(server.bookingAddress(BookingOptionsTest.book(map), "Via")));
    }

    @Test
    public void aBookedTripIsGivenANewDestinationThatIsPricedAndSentToTheBooking() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("sven@example.com");
        View card = BookingOptionsTest.priced(map);
        String before = BookingOptionsTest.price(card);
        String id = BookingOptionsTest.book(map);
        card.findViewById(R.id.action_edit).performClick();
        // The card's edit action opens a dialog whose edit button puts the booked trip back on the
        // card for change.
        await(() -> BookingJobsTest.inDialog(map, R.id.editButton)).performClick();
        String update = map.getString(R.string.booking_confirm_update_trip);
        // Editing counts as started only when the card is priced again and the book button reads
        // as an update.
        await(() -> BookingJobsTest.findByText(card, "SEK") != null && update.contentEquals(
                ((android.widget.TextView) map.findViewById(R.id.bookingConfirmBookTripButton)).getText()));
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, "Kungsgatan");
        BookingJobsTest.pickFirstHit(map, "Birger Jarlsgatan");
        await(() -> BookingJobsTest.findByText(card, "Birger Jarlsgatan") != null && !before.equals(BookingOptionsTest.price(card)));
        Thread.sleep(700);
        map.findViewById(R.id.bookingConfirmBookTripButton).performClick();
        // Both conditions are needed: the state returns to BOOKED and the flow has left editing,
        // so the new destination was sent for the same booking id.
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED && !BookingFlow.getInstance().isEditingActiveBooking());
        assertEquals("Birger Jarlsgatan", street(server.bookingAddress(id, "To")));
    }

    @Test
    public void aLinkWithATripOpensItPricedAndItIsBookedWithItsStopAndDestination() throws Exception {
        BookingJobsTest.logIn("lina@example.com");
        // The link carries pickup, stop and destination as latitude,longitude pairs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("landavik://book?from=59.3340,18.0615&via=59.3360,18.0630&to=59.3440,18.0480"))).setup().get();
        Intent next = awaitNextActivity(splash);
        org.robolectric.android.controller.ActivityController<BookingFlowActivity> controller =
                Robolectric.buildActivity(BookingFlowActivity.class, next).setup();
        // The activity is built here rather than through logIn, so it is added to the shared list
        // for closeScreens to close.
        BookingJobsTest.opened.add(controller);
        BookingFlowActivity map = controller.get();
        View card = map.findViewById(R.id.booking_card);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.CONFIRM_BOOKING
                && card.getVisibility() == View.VISIBLE && BookingJobsTest.findByText(card, "SEK") != null);
        assertTrue(BookingJobsTest.findByText(card, "Drottninggatan") != null); // the place at the link's pickup
        String id = BookingOptionsTest.book(map);
        // Coordinates are compared with a tolerance of 1e-6; the stop keeps the link's latitude
        // and the destination its longitude.
        assertEquals(59.3360, server.bookingAddress(id, "Via").get("Latitude").getAsDouble(), 1e-6);
        assertEquals(18.0480, server.bookingAddress(id, "To").get("Longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void theDefaultCardOfTheAccountPaysATripBookedRightAfterLogIn() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("gun@example.com");
        // The card is added after login, and the returned id is later compared with the booking's
        // payment id.
        int card = server.addCard("gun@example.com", "tokencc_5555");
        View confirm = BookingOptionsTest.priced(map);
        // The card shows the payment by its last four digits, so "*5555" proves the default card
        // was chosen without any tap.
        await(() -> BookingJobsTest.findByText(confirm, "*5555"));
        assertEquals(Integer.valueOf(card), server.bookingPaymentId(BookingOptionsTest.book(map)));
    }
}
