package com.landavik.menu;

import static org.junit.Assert.assertNotNull;

import android.view.View;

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
        await(() -> onScreen(menu, "To Strandvägen 7B"));
        assertNotNull(onScreen(menu, "To Ringvägen 100"));

        tapText(menu, "To Strandvägen 7B");
        await(() -> top(menu) instanceof MenuTripDetailFragment && onScreen(menu, "Order LV-1001") != null);
        assertNotNull(onScreen(menu, "From: Drottninggatan 45, Stockholm"));

        View mapCard = top(menu).requireView().findViewById(R.id.mapCardView);
        tap(mapCard);
        await(() -> top(menu).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MenuMapDialog));
    }
}
