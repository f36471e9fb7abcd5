/*
 * Robolectric tests of the menu's trips screen, each seeding a user and trips on the test server,
 * logging in and opening the menu before driving the screens. Completed trips are listed and open
 * a detail screen whose map card shows a map dialog. An active trip's row expands to a map, and
 * tapping the row finishes the menu with the trip's id as the result. A past trip's options mail
 * its details, which the test checks through the server's outbox, and book it again, which
 * finishes the menu with a booking in the result.
 */
package com.landavik.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Shadows;

import android.view.View;
import android.widget.TextView;

import com.landavik.R;
import com.landavik.menu.trips.MenuMapDialog;
import com.landavik.menu.trips.MenuTripDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTripsTest extends MenuTestSupport {

    @Test
    public void twoPastTripsShowInHistoryAndOneOpensItsDetailsAndMap() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        server.addCompletedTrip("anna@example.com", 1, 7);
        server.addCompletedTrip("anna@example.com", 3, 12);
        MenuActivity menu = openMenu(login("anna@example.com", "secret123"));

        tapText(menu, "My trips");
        // Only the first row is awaited; the second is asserted at once, so both rows are expected
        // from the same load.
        await(() -> onScreen(menu, "To Strandvägen 7B"));
        assertNotNull(onScreen(menu, "To Ringvägen 100"));

        tapText(menu, "To Strandvägen 7B");
        // Both conditions sit in one await, so it passes only once the detail fragment is on top
        // and its order text is shown, not merely when the fragment has been pushed.
        await(() -> top(menu) instanceof MenuTripDetailFragment && onScreen(menu, "Order LV-1001") != null);
        assertNotNull(onScreen(menu, "From: Drottninggatan 45, Stockholm"));

        View mapCard = top(menu).requireView().findViewById(R.id.mapCardView);
        tap(mapCard);
        // The map dialog is a child of the detail fragment, so it is looked for in that fragment's
        // child fragment manager rather than the activity's.
        await(() -> top(menu).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MenuMapDialog));
    }

    @Test
    public void anActiveTripExpandsToItsMapAndOpensOnTheBookingMap() throws Exception {
        server.addUser("bo@example.com", "secret123", "Bo", "Berg");
        MenuActivity menu = openMenu(login("bo@example.com", "secret123"));
        // The trip is added after login and after the menu opened, so the trips list must get it
        // from the server when it is opened.
        String id = server.addTrip("bo@example.com", 1, 7); // booked meanwhile on another device

        tapText(menu, "My trips");
        View row = await(() -> onScreen(menu, "To Strandvägen 7B"));
        RecyclerView list = top(menu).requireView().findViewById(R.id.menu_trips_rv);
        // findContainingItemView climbs from the text view to its RecyclerView item, so the map
        // view below is looked up in that row only.
        View item = list.findContainingItemView(row);
        // An active row starts collapsed; the map only becomes shown after the row is tapped.
        assertFalse(item.findViewById(R.id.menuTripsItemActiveMap).isShown());
        tap(item);
        // The row is looked up again on every poll instead of reusing item, so the check follows
        // whichever view holds the row after the tap.
        await(() -> list.findContainingItemView(onScreen(menu, "To Strandvägen 7B")).findViewById(R.id.menuTripsItemActiveMap).isShown());

        // The row's container, not the expanded map, is what finishes the menu with the trip to
        // open.
        tap(list.findContainingItemView(onScreen(menu, "To Strandvägen 7B")).findViewById(R.id.container));
        await(menu::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(menu).getResultCode());
        // The extra must equal the id addTrip returned, so the result names the exact trip from
        // the server.
        assertEquals(id, Shadows.shadowOf(menu).getResultIntent().getStringExtra("RESULT_OPEN_TRIP_ID"));
    }

    @Test
    public void aPastTripsOptionsMailItsDetailsAndBookItAgain() throws Exception {
        server.addUser("cai@example.com", "secret123", "Cai", "Berg");
        // The id is kept to match the mail below, whose text carries it.
        String id = server.addCompletedTrip("cai@example.com", 1, 7);
        MenuActivity menu = openMenu(login("cai@example.com", "secret123"));
        tapText(menu, "My trips");
        tapText(menu, "To Strandvägen 7B");
        tapText(menu, "Options");
        // The options dialog belongs to the detail fragment at the top, so each of its views is
        // awaited there after every tap.
        tap(await(() -> dialogView(top(menu), R.id.actionSendDetails)));
        TextView email = (TextView) await(() -> dialogView(top(menu), R.id.emailInputEditText));
        email.setText("receipts@example.com");
        tap(dialogView(top(menu), R.id.sendButton));
        // Each mail the server sends is a string in its outbox; the prefix checks the recipient
        // typed above and the booking id together.
        await(() -> server.outbox().stream().anyMatch(m -> m.startsWith("Mail to receipts@example.com: booking confirmation " + id)));

        tapText(menu, "Options");
        tap(await(() -> dialogView(top(menu), R.id.actionBookAgain)));
        // Choosing to book as soon as possible ends the menu; the booking to make travels back as
        // a serializable extra.
        tap(await(() -> dialogView(top(menu), R.id.containerAsSoonAsPossible)));
        await(menu::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(menu).getResultCode());
        assertNotNull(Shadows.shadowOf(menu).getResultIntent().getSerializableExtra("RESULT_BOOK_TRIP"));
    }
}
