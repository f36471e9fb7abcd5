/*
 * Tests adding a payment method from the menu's payments screen. addPayment taps the add row,
 * builds the Braintree activity the menu started and the Drop-in that one started, then passes the
 * results back in order: Drop-in to Braintree, Braintree to menu. With no Drop-in result set
 * beforehand the flow ends canceled and no card is listed; with a card nonce set through
 * DropInClient.setNextResult the Braintree screen ends OK and the server's card appears in the
 * list.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInResult;
import com.landavik.R;
import com.landavik.menu.MenuActivity;
import com.landavik.payment.braintree.BraintreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddPaymentTest extends PaymentTestSupport {

    /** Taps "Add payment method" and runs the Braintree screen and its Drop-in to their end. */
    private static BraintreeActivity addPayment(MenuActivity menu) throws Exception {
        tap(await(() -> row(menu, menu.getString(R.string.generic_add_payment))));
        BraintreeActivity braintree = (BraintreeActivity) follow(menu);
        Activity dropIn = follow(braintree); // started once the client token has come
        // The inner result must go back first: the Braintree activity only finishes after it has
        // the Drop-in's result, and returnResult waits for that.
        returnResult(braintree, dropIn);
        returnResult(menu, braintree);
        return braintree;
    }

    @Test
    public void addingACardEndsUnpaidThroughTheBraintreeStandIn() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        MenuActivity menu = openPayments(logIn("anna@example.com", "secret123"));
        BraintreeActivity braintree = addPayment(menu);
        // Nothing was passed to DropInClient.setNextResult, so the whole flow ends canceled.
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(braintree).getResultCode());
        // A missing title view means the payments list has no card row at all.
        assertNull(menu.findViewById(R.id.menuPaymentsItemPaymentTitle));
    }

    @Test
    public void aCardTheUserEntersIsStoredByTheServerAndListed() throws Exception {
        server.addUser("bo@example.com", "secret123", "Bo", "Lind");
        MenuActivity menu = openPayments(logIn("bo@example.com", "secret123"));
        // The Drop-in result is set before addPayment, so it is already there when the Drop-in
        // activity runs.
        DropInClient.setNextResult(new DropInResult(new CardNonce("tokencc_bh_4242"), "{\"correlation_id\":\"abc\"}"));
        BraintreeActivity braintree = addPayment(menu);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(braintree).getResultCode());
        // The description is awaited since the list only shows the card after the menu has the
        // result and the server has stored it.
        TextView subtitle = await(() -> menu.findViewById(R.id.menuPaymentsItemPaymentDescription));
        assertEquals("*4242", subtitle.getText().toString());
    }
}
