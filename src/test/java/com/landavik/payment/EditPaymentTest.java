/*
 * Robolectric tests of the payment card edit dialog, using cards seeded on the fake server, which
 * are listed as "*" plus their last four digits. One test renames a card, makes it the default,
 * checks that an open dialog is gone after recreation, and deletes the card. The other has the
 * server book a trip with a card after the list has loaded, then expects the removal to be refused
 * with a message.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.landavik.R;
import com.landavik.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditPaymentTest extends PaymentTestSupport {

    @Test
    public void aCardIsRenamedMadeDefaultAndRemoved() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        server.addCard("anna@example.com", "tokencc_1111");
        server.addCard("anna@example.com", "tokencc_2222");
        MenuActivity menu = openPayments(logIn("anna@example.com", "secret123"));

        // The row is awaited because the card list loads after the payments screen opens.
        tap(await(() -> row(menu, "*2222")));
        View edit = await(() -> dialog(menu));
        ((TextView) edit.findViewById(R.id.editPaymentNameText)).setText("Work card");
        ((CompoundButton) edit.findViewById(R.id.editPaymentDefaultSwitch)).setChecked(true);
        tap(edit.findViewById(R.id.saveBtn));

        View work = await(() -> row(menu, "Work card"));
        assertEquals(View.VISIBLE, work.findViewById(R.id.menuPaymentsItemPaymentDefault).getVisibility());
        // The default marker moves: the card that did not get it shows the marker as gone.
        assertEquals(View.GONE, row(menu, "*1111").findViewById(R.id.menuPaymentsItemPaymentDefault).getVisibility());

        // the dialog keeps no card when the screen is recreated (a rotation), so it closes
        tap(work);
        await(() -> dialog(menu));
        MenuActivity rotated = recreate(menu);
        await(() -> row(rotated, "Work card") != null);
        // The edit dialog is open before recreation and absent afterwards.
        assertNull(dialog(rotated));

        tap(row(rotated, "Work card"));
        // Until the dialog exists, the lambda returns null so that await keeps polling instead of
        // throwing a NullPointerException.
        tap(await(() -> dialog(rotated) == null ? null : dialog(rotated).findViewById(R.id.deleteBtn)));
        tap(await(() -> dialog(rotated) == null ? null : dialog(rotated).findViewById(R.id.confirmRemovalButton)));
        await(() -> row(rotated, "Work card") == null && row(rotated, "*1111") != null);
    }

    @Test
    public void aCardAnActiveTripUsesIsNotRemovedAndTheUserIsToldWhy() throws Exception {
        server.addUser("bo@example.com", "secret123", "Bo", "Lind");
        int card = server.addCard("bo@example.com", "tokencc_3333");
        MenuActivity menu = openPayments(logIn("bo@example.com", "secret123"));
        // The trip is booked after the list has loaded, so the app still offers removal and only
        // the server refuses it.
        server.bookTrip("bo@example.com", card); // booked meanwhile, e.g. on another device

        tap(await(() -> row(menu, "*3333")));
        tap(await(() -> dialog(menu) == null ? null : dialog(menu).findViewById(R.id.deleteBtn)));
        tap(await(() -> dialog(menu) == null ? null : dialog(menu).findViewById(R.id.confirmRemovalButton)));
        // The refusal text must appear somewhere in the window, and the card row stays visible.
        await(() -> findByText(menu.getWindow().getDecorView(), "Deleted payment has active orders"));
        assertEquals(View.VISIBLE, row(menu, "*3333").getVisibility());
    }
}
