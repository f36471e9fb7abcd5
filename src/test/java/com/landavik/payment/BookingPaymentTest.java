/*
 * Tests the payment choices on the booking confirm card. Each test logs in through toConfirmCard,
 * changes the payment or voucher through the card's rows and the dialogs found by fragment tag,
 * taps book and, once the shared BookingFlow is BOOKED, checks what the server recorded for the
 * newest booking id. Adding a card while booking ends canceled and leaves pay in car selected, and
 * a card marked to require 3D Secure books only after the bank's check activity returns.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.ThreeDSecureClient;
import com.braintreepayments.api.ThreeDSecureResult;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.payment.braintree.BraintreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BookingPaymentTest extends PaymentTestSupport {

    /**
     * Takes the newest booking; it throws on an empty list, so it is only called after the flow
     * has reached BOOKED.
     */
    private static String last(java.util.List<String> ids) {
        return ids.get(ids.size() - 1);
    }

    @Test
    public void theUserChoosesWhichCardPaysTheTripBeingBooked() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        // Each test that books first gives the user a verified phone; the test that adds a card
        // without booking leaves it out.
        server.setVerifiedPhone("anna@example.com", "+46701234567");
        server.addCard("anna@example.com", "tokencc_1111");
        // addCard returns the server's id for the card, compared below with the payment the
        // booking recorded.
        int work = server.addCard("anna@example.com", "tokencc_2222");
        BookingFlowActivity map = toConfirmCard("anna@example.com", "secret123");

        tapRow(map, map.getString(R.string.payment));
        // tappable climbs from the card's text to the row that has the click listener, since the
        // text view itself has none.
        tap(tappable(findByText(dialogView(map.getSupportFragmentManager(), "SelectPaymentDialog"), "*2222")));
        // The confirm card showing the chosen card proves the choice took effect before booking.
        await(() -> findByText(map.findViewById(R.id.booking_card), "creditcard *2222"));

        tap(map.findViewById(R.id.bookingConfirmBookTripButton));
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // The int is boxed so that assertEquals compares two Objects, matching the boxed value
        // bookingPaymentId returns.
        assertEquals(Integer.valueOf(work), server.bookingPaymentId(last(server.bookingIds())));
    }

    @Test
    public void theUserPaysPartOfTheTripWithAVoucher() throws Exception {
        server.addUser("bo@example.com", "secret123", "Bo", "Lind");
        server.setVerifiedPhone("bo@example.com", "+46701234568");
        server.addVoucherCode("SPRING25", 25);
        int card = server.addCard("bo@example.com", "tokencc_3333");
        BookingFlowActivity map = toConfirmCard("bo@example.com", "secret123");
        tapRow(map, map.getString(R.string.payment)); // a voucher needs a card to pay the rest
        tap(tappable(findByText(dialogView(map.getSupportFragmentManager(), "SelectPaymentDialog"), "*3333")));

        tapRow(map, map.getString(R.string.generic_add_voucher));
        // This opens a child fragment of the voucher dialog for typing a code, awaited below.
        tap(dialogView(map.getSupportFragmentManager(), "SelectVoucherDialog").findViewById(R.id.add_voucher_code));
        Fragment vouchers = map.getSupportFragmentManager().findFragmentByTag("SelectVoucherDialog");
        // The lambda yields null until the child fragment exists and has a view, so the await
        // keeps polling until then.
        View add = await(() -> vouchers.getChildFragmentManager().getFragments().isEmpty() ? null
                : vouchers.getChildFragmentManager().getFragments().get(0).getView());
        ((TextView) add.findViewById(R.id.dialog_add_voucher_code_text)).setText("SPRING25");
        tap(findByText(add, map.getString(R.string.add_button)));
        View voucher = await(() -> findByText(vouchers.requireView(), "SEK25"));
        // The voucher row is the text's parent; its incompatible marker must be gone for the
        // voucher to fit the chosen card.
        assertEquals(View.GONE, ((View) voucher.getParent()).findViewById(R.id.incompatible).getVisibility());
        tap(tappable(voucher));
        await(() -> findByText(map.findViewById(R.id.booking_card), "SEK25"));

        tap(map.findViewById(R.id.bookingConfirmBookTripButton));
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        String booking = last(server.bookingIds());
        // A voucher booking still records the card, since the card pays the rest.
        assertEquals(Integer.valueOf(card), server.bookingPaymentId(booking));
        assertEquals("SPRING25", server.bookingVoucherCode(booking));
    }

    @Test
    public void addingACardWhileBookingEndsUnpaidAndTheTripStaysPaidInTheCar() throws Exception {
        server.addUser("cai@example.com", "secret123", "Cai", "Holm");
        BookingFlowActivity map = toConfirmCard("cai@example.com", "secret123");

        tapRow(map, map.getString(R.string.summary_payment_payincar));
        View choose = dialogView(map.getSupportFragmentManager(), "SelectPaymentDialog");
        // The add-payment entry in the selection dialog starts the Braintree flow from the booking
        // map.
        tap(await(() -> findByText(choose, map.getString(R.string.booking_payment_addpayment))));
        BraintreeActivity braintree = (BraintreeActivity) follow(map);
        Activity dropIn = follow(braintree);
        returnResult(braintree, dropIn);
        returnResult(map, braintree);
        // No Drop-in result was set, so the Braintree screen ends canceled.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(braintree).getResultCode());
        // After the canceled add, the card must still offer pay in car.
        assertTrue(findByText(map.findViewById(R.id.booking_card), map.getString(R.string.summary_payment_payincar)) != null);
    }

    @Test
    public void aCardWhoseBankAsksIsCheckedWith3DSecureAndTheTripBooked() throws Exception {
        server.addUser("dag@example.com", "secret123", "Dag", "Ek");
        server.setVerifiedPhone("dag@example.com", "+46701234569");
        // The id addCard returns marks that card as one that needs 3D Secure when a trip is booked
        // with it.
        server.requireThreeDSecure(server.addCard("dag@example.com", "tokencc_4444"));
        BookingFlowActivity map = toConfirmCard("dag@example.com", "secret123");
        tapRow(map, map.getString(R.string.payment));
        tap(tappable(findByText(dialogView(map.getSupportFragmentManager(), "SelectPaymentDialog"), "*4444")));
        await(() -> findByText(map.findViewById(R.id.booking_card), "creditcard *4444"));

        // The 3D Secure result is set before tapping book, because booking starts the check at
        // once.
        ThreeDSecureClient.setNextResult(new ThreeDSecureResult(new CardNonce("tokencc_3ds_passed")));
        tap(map.findViewById(R.id.bookingConfirmBookTripButton));
        returnResult(map, follow(map)); // the bank's check
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // The server must hold the nonce from the 3D Secure result, not the card's own token.
        assertEquals("tokencc_3ds_passed", server.bookingVerificationNonce(last(server.bookingIds())));
    }
}
