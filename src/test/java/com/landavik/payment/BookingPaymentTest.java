package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.content.booking.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BookingPaymentTest extends PaymentTestSupport {

    @Test
    public void theUserChoosesWhichCardPaysTheTripBeingBooked() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        server.setVerifiedPhone("anna@example.com", "+46701234567");
        server.addCard("anna@example.com", "tokencc_1111");
        int work = server.addCard("anna@example.com", "tokencc_2222");
        System.setProperty("landavik.location", "59.3340,18.0615");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BookingFlowActivity map = logIn("anna@example.com", "secret123");
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().toString().contains("Drottninggatan"));

        tap(map.findViewById(R.id.pick_to_text)); // the destination, searched
        Intent searchIntent = awaitNextActivity(map);
        Activity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.search_field)).setText("Kungsgatan");
        RecyclerView hits = search.findViewById(R.id.recyclerView);
        await(() -> hits.getChildCount() > 0);
        hits.getChildAt(0).performClick();
        await(search::isFinishing);
        Shadows.shadowOf(map).receiveResult(searchIntent, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());

        View card = map.findViewById(R.id.booking_card);
        tap(tappable(await(() -> findByText(card, map.getString(R.string.summary_payment_payincar)))));
        DialogFragment choose = (DialogFragment) await(() -> map.getSupportFragmentManager().findFragmentByTag("SelectPaymentDialog"));
        tap(tappable(await(() -> choose.getView() == null ? null : findByText(choose.requireView(), "*2222"))));
        await(() -> findByText(card, "creditcard *2222"));

        tap(map.findViewById(R.id.bookingConfirmBookTripButton));
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        assertEquals(Integer.valueOf(work), server.bookingPaymentId(server.bookingIds().get(0)));
    }
}
