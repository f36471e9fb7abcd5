package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.menu.MenuActivity;
import com.landavik.start.StartActivity;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartPickupTutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Someone who skipped signing up is asked to create an account before adding a payment or a voucher. */
@RunWith(RobolectricTestRunner.class)
public class GuestPaymentTest extends PaymentTestSupport {

    @Test
    public void aGuestIsAskedToCreateAnAccountBeforeAddingAPaymentOrAVoucher() throws Exception {
        StartActivity start = (StartActivity) startApp();
        await(() -> shown(start) instanceof StartInitialFragment);
        tap(await(() -> start.findViewById(R.id.topBarRight))); // skip
        await(() -> shown(start) instanceof StartPickupTutorialFragment && shown(start).getView() != null);
        tap(shown(start).requireView().findViewById(R.id.start_pickup_tutorial_button));
        BookingFlowActivity map = (BookingFlowActivity) follow(start);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        MenuActivity menu = openPayments(map);

        tap(await(() -> row(menu, menu.getString(R.string.generic_add_payment))));
        Intent next = awaitNextActivity(menu);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        tap(row(menu, menu.getString(R.string.generic_add_voucher)));
        next = awaitNextActivity(menu);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
