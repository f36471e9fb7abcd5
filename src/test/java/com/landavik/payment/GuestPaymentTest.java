/*
 * Checks that a guest's taps on the add-payment and add-voucher rows both start the start screen,
 * read from the intent each tap launches.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.landavik.R;
import com.landavik.menu.MenuActivity;
import com.landavik.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Someone who skipped signing up is asked to create an account before adding a payment or a voucher. */
@RunWith(RobolectricTestRunner.class)
public class GuestPaymentTest extends PaymentTestSupport {

    @Test
    public void aGuestIsAskedToCreateAnAccountBeforeAddingAPaymentOrAVoucher() throws Exception {
        MenuActivity menu = openPayments(continueAsGuest());

        tap(await(() -> row(menu, menu.getString(R.string.generic_add_payment))));
        Intent next = awaitNextActivity(menu);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The start screen's intent is only recorded, never built, so the menu is still showing
        // and its voucher row can be tapped at once.
        tap(row(menu, menu.getString(R.string.generic_add_voucher)));
        next = awaitNextActivity(menu);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
