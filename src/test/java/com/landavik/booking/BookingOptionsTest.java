/*
 * Robolectric tests that drive the booking screen from login to a finished booking, one card
 * setting per test. Each test logs in through BookingJobsTest helpers and waits for a priced
 * confirm card. It then changes a setting by tapping a row and answering the dialog that row
 * opens, books, and checks what the fake server recorded for that booking id. The static helpers
 * are steps shared by the tests: priced must come first, because price, choose and book look up
 * text and rows on a card that only fills in once a price is shown. Cleanup after each test is
 * delegated to BookingJobsTest.
 */
package com.landavik.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.flowstate.BookingFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The choices of the confirm card (car, passengers, car options), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BookingOptionsTest extends AppTestSupport {

    /**
     * Runs closeScreens on a new BookingJobsTest instance, so this class and that one share a
     * single teardown.
     */
    @After
    public void closeScreens() {
        new BookingJobsTest().closeScreens();
    }

    /** Logs in, searches Kungsgatan and returns the confirm card once it shows the price. */
    static View priced(BookingFlowActivity map) throws Exception {
        // Waits for the pickup field to hold text before a destination is searched.
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().length() > 0);
        BookingJobsTest.searchDestination(map, "Kungsgatan");
        View card = map.findViewById(R.id.booking_card);
        // A card that is visible but has no "SEK" text yet is not treated as priced.
        await(() -> card.getVisibility() == View.VISIBLE && BookingJobsTest.findByText(card, "SEK") != null);
        return card;
    }

    /**
     * Precondition: the card is priced. The first view matching "SEK" is read as the price, so a
     * second price text on the card would not be the one returned.
     */
    static String price(View card) {
        return ((TextView) BookingJobsTest.findByText(card, "SEK")).getText().toString();
    }

    /** Taps a row of the card, then the row of the dialog it opened that shows choice. */
    private static void choose(BookingFlowActivity map, View card, String row, String choice) throws Exception {
        // Every row tap in this class comes after this same 700 ms pause.
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, row);
        // The matched view can be a label inside the dialog row, so the loop below climbs its
        // parents until it reaches a view with a click listener, and that view is clicked.
        View option = await(() -> BookingJobsTest.inDialog(map, choice));
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
    }

    static String book(BookingFlowActivity map) throws Exception {
        Thread.sleep(700);
        map.findViewById(R.id.bookingConfirmBookTripButton).performClick();
        // Completion is judged by the BookingFlow singleton's state, not by anything on screen.
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // The booking is taken to be the last id the server holds, so no other booking may land
        // between the tap and this read. An empty list throws.
        return server.bookingIds().get(server.bookingIds().size() - 1);
    }

    @Test
    public void aLargerCarWithAPetIsChosenItsPriceShownAndTheTripBookedWithThem() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("karin@example.com");
        View card = priced(map);
        String before = price(card);
        // Picking the 5-6 seat product applies on the choice itself. No OK is pressed here, unlike
        // the options dialog below.
        choose(map, card, map.getString(R.string.summary_product), map.getString(R.string.booking_product_5_6_title));
        // The new price must differ from the old one, and the card must name the chosen car.
        await(() -> !before.equals(price(card)) && BookingJobsTest.findByText(card, map.getString(R.string.booking_product_5_6_title)) != null);

        String withCar = price(card);
        choose(map, card, map.getString(R.string.booking_confirm_extra_options), map.getString(R.string.booking_option_pet_title));
        // The extra options dialog needs an OK after the pet is ticked before the card updates.
        BookingJobsTest.inDialog(map, map.getString(R.string.ok)).performClick();
        await(() -> !withCar.equals(price(card)) && BookingJobsTest.findByText(card, map.getString(R.string.booking_option_pet_title)) != null);
        String id = book(map);
        // The 5-6 seat choice reaches the server as sub product "LARGE_VEHICLE_E", and the pet
        // reaches it as option "PET".
        assertEquals("LARGE_VEHICLE_E", server.bookingSubProduct(id));
        assertEquals(java.util.List.of("PET"), server.bookingOptions(id));
    }

    @Test
    public void morePassengersArePricedAndACarOptionGoesWithTheBooking() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("nils@example.com");
        View card = priced(map);
        String before = price(card);
        // The passenger choice is the range label "7-8".
        choose(map, card, map.getString(R.string.booking_confirm_passengers), "7-8");
        await(() -> !before.equals(price(card)) && BookingJobsTest.findByText(card, "7-8") != null);

        choose(map, card, map.getString(R.string.booking_confirm_car_options), map.getString(R.string.car_option_station_wagon));
        View ok = BookingJobsTest.inDialog(map, map.getString(R.string.ok));
        ok.performClick();
        await(() -> BookingJobsTest.findByText(card, map.getString(R.string.car_option_station_wagon)));
        String id = book(map);
        // For the "7-8" range the server stores 8 passengers, the top of the range.
        assertEquals(Integer.valueOf(8), server.bookingPassengers(id));
        assertEquals(java.util.List.of("StationWagon"), server.bookingOrderAttributes(id));
    }

    @Test
    public void aPickupAtTheAirportTakesTheFlightNumberToTheBooking() throws Exception {
        // This test expects the location-not-available view after this login, and it sets the
        // pickup through that view's address field.
        BookingFlowActivity map = BookingJobsTest.logIn("ulla@example.com", "off");
        await(() -> map.findViewById(R.id.location_not_available).getVisibility() == View.VISIBLE);
        BookingJobsTest.search(map, R.id.location_unavailable_pick_address, "Arlanda flygplats");
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().toString().contains("Arlanda"));
        View card = priced(map);
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, map.getString(R.string.booking_confirm_flight_number));
        TextView number = await(() -> (TextView) BookingJobsTest.inDialog(map, R.id.dialog_flightnumber_text));
        // Typed as "sk 1415". The card and the server both expect "SK1415", upper-cased and
        // without the space.
        number.setText("sk 1415");
        BookingJobsTest.inDialog(map, map.getString(R.string.ok)).performClick();
        await(() -> BookingJobsTest.findByText(card, "SK1415"));
        assertEquals("SK1415", server.bookingFlightNumber(book(map)));
    }

    @Test
    public void aTripBookedForLaterShowsItsPriceWhoseBreakdownHasThePrebookingFee() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("maja@example.com");
        map.findViewById(R.id.pick_time_text).performClick();
        // Sets a pickup tomorrow at 10:00, which makes the trip a prebooking.
        BookingJobsTest.pickTime(map, org.joda.time.DateTime.now().plusDays(1).withTime(10, 0, 0, 0));
        await(() -> ((TextView) map.findViewById(R.id.pick_time_text)).getText().toString().contains("10:00"));
        View card = priced(map);
        String total = price(card);
        // The total is read before booking. After booking, the card must show the total-price row
        // with that same text.
        book(map);
        String title = map.getString(R.string.summary_payment_total_price);
        await(() -> BookingJobsTest.findByText(card, title) != null && BookingJobsTest.findByText(card, total) != null);
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, title);
        await(() -> BookingJobsTest.inDialog(map, map.getString(R.string.summary_payment_invoice_fee)));
        assertNotNull(BookingJobsTest.inDialog(map, "20 SEK"));
        double paid = java.text.NumberFormat.getNumberInstance().parse(total.replace(" SEK", "")).doubleValue();
        assertNotNull(BookingJobsTest.inDialog(map, com.landavik.util.BookingPriceFormatter.formatPrice(paid - 20, "SEK", null, true)));
    }

    @Test
    public void theSearchListsTheUsersFavouritesBeforeAnythingIsTyped() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("rut@example.com");
        // The favourite is added before the destination search opens, and nothing is typed into
        // the search.
        server.addFavorite("rut@example.com", "Birger Jarlsgatan", "Gym", "work");
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().toString().contains("Drottninggatan"));
        map.findViewById(R.id.pick_to_text).performClick();
        android.content.Intent searchIntent = awaitNextActivity(map);
        // Robolectric only records the started intent, so the search screen is built here from
        // that intent.
        android.app.Activity search = org.robolectric.Robolectric.buildActivity(com.landavik.content.booking.SearchActivity.class, searchIntent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.recyclerView);
        View favourite = await(() -> BookingJobsTest.findByText(list, "Birger Jarlsgatan"));
        while (!favourite.hasOnClickListeners()) favourite = (View) favourite.getParent();
        favourite.performClick();
        await(search::isFinishing);
        // The search screen's result is handed back to the map by hand, so that the map receives
        // the chosen favourite as its destination.
        org.robolectric.Shadows.shadowOf(map).receiveResult(searchIntent, org.robolectric.Shadows.shadowOf(search).getResultCode(),
                org.robolectric.Shadows.shadowOf(search).getResultIntent());
        View card = map.findViewById(R.id.booking_card);
        await(() -> card.getVisibility() == View.VISIBLE && BookingJobsTest.findByText(card, "SEK") != null
                && BookingJobsTest.findByText(card, "Birger Jarlsgatan") != null);
    }

    @Test
    public void someoneElseTravelsAndTheDriverGetsAMessage() throws Exception {
        BookingFlowActivity map = BookingJobsTest.logIn("elsa@example.com");
        View card = priced(map);
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, map.getString(R.string.summary_message));
        // The message dialog's text field has the id streetnumber_edittext.
        TextView message = await(() -> (TextView) BookingJobsTest.inDialog(map, R.id.streetnumber_edittext));
        message.setText("Ring the bell");
        BookingJobsTest.inDialog(map, map.getString(R.string.ok)).performClick();
        await(() -> BookingJobsTest.findByText(card, "Ring the bell"));

        Thread.sleep(700);
        BookingJobsTest.tapRow(card, map.getString(R.string.booking_confirm_traveller));
        await(() -> BookingJobsTest.inDialog(map, map.getString(R.string.add_button))).performClick();
        TextView name = await(() -> (TextView) BookingJobsTest.inDialog(map, R.id.dialog_edit_traveller_name_text));
        name.setText("Per Berg");
        ((com.landavik.customviews.PhoneNumberInputField) BookingJobsTest.inDialog(map, R.id.dialog_edit_traveller_phone)).setPhoneNumber("709876543");
        BookingJobsTest.inDialog(map, map.getString(R.string.save)).performClick();
        await(() -> BookingJobsTest.findByText(card, "Per Berg"));
        // The server keeps the traveller's name and phone, then a tab, then the driver message,
        // all in one string.
        assertEquals("Per Berg +46709876543\tRing the bell", server.bookingTravellerAndMessage(book(map)));
    }

    @Test
    public void aTripOnTheCompanysInvoiceTakesItsCostCentre() throws Exception {
        BookingJobsTest.logIn("ida@example.com");
        // The invoice is added after the first login, so the app is started a second time to price
        // the trip with it.
        server.addInvoice("ida@example.com", "Cost centre");
        BookingFlowActivity map = BookingJobsTest.closedAfterTest(startApp());
        View card = priced(map);
        Thread.sleep(700);
        Thread.sleep(700);
        BookingJobsTest.tapRow(card, map.getString(R.string.payment));
        androidx.fragment.app.DialogFragment payments = (androidx.fragment.app.DialogFragment) await(() ->
                map.getSupportFragmentManager().findFragmentByTag("SelectPaymentDialog"));
        // The dialog's view can still be null right after the fragment appears. Returning null
        // makes await keep polling instead of throwing.
        View invoice = await(() -> payments.getView() == null ? null : BookingJobsTest.findByText(payments.requireView(), "Invoice"));
        while (!invoice.hasOnClickListeners()) invoice = (View) invoice.getParent();
        invoice.performClick();
        await(() -> BookingJobsTest.findByText(card, "Cost centre"));
        Thread.sleep(700);
        // After the invoice is chosen, its custom field shows on the card as a row titled "Cost
        // centre".
        BookingJobsTest.tapRow(card, "Cost centre");
        TextView field = await(() -> (TextView) BookingJobsTest.inDialog(map, R.id.dialog_custom_fields_item_text));
        field.setText("Project 7");
        BookingJobsTest.inDialog(map, map.getString(R.string.save)).performClick();
        await(() -> BookingJobsTest.findByText(card, "Project 7"));
        // Custom field answers reach the server as JSON keyed by field id, here field 1.
        assertEquals("{\"1\":\"Project 7\"}", server.bookingFieldList(book(map)));
    }
}
