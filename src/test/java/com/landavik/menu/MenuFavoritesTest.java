/*
 * A Robolectric test that follows one favourite through the menu: it is added from an address
 * search, turned into Home, and then removed. In between, the activity is recreated while the
 * favourite's dialog is open, and the test checks that the dialog does not come back. After
 * recreation the test uses only the new activity reference.
 */
package com.landavik.menu;

import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavik.R;
import com.landavik.menu.favorites.MenuFavoritesAddFragment;
import com.landavik.menu.favorites.MenuFavoritesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFavoritesTest extends MenuTestSupport {

    @Test
    public void aFavouriteIsAddedFromASearchChangedToHomeAndRemoved() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        MenuActivity menu = openMenu(login("anna@example.com", "secret123"));

        tapText(menu, "Favourites");
        tapText(menu, "Add favourite");
        await(() -> top(menu) instanceof MenuFavoritesAddFragment && top(menu).getView() != null);
        ((TextView) top(menu).requireView().findViewById(R.id.menu_favorites_add_search)).setText("Kungsgatan 12");
        RecyclerView results = top(menu).requireView().findViewById(R.id.menu_favorites_add_rv);
        await(() -> findByText(results, "Kungsgatan 12"));
        // Assumes the wanted address is the first row of the results list.
        tap(results.getChildAt(0));
        tapText(menu, "Favourite");
        // After the save, the favourites list must be on top and show the new address.
        await(() -> top(menu) instanceof MenuFavoritesFragment && onScreen(menu, "Kungsgatan 12") != null);

        tapText(menu, "Kungsgatan 12");
        tapText(menu, "Home");
        // a home row is titled Home, with the address below it
        await(() -> onScreen(menu, "Home") != null && onScreen(menu, "Stockholm") == null);

        // the dialog keeps no favourite when the screen is recreated (a rotation), so it closes
        String work = menu.getString(R.string.favorites_work);
        tapText(menu, "Kungsgatan 12");
        // The open dialog is recognised by its favorites_work entry.
        await(() -> onScreen(menu, work));
        MenuActivity rotated = recreate(menu);
        await(() -> top(rotated) instanceof MenuFavoritesFragment && onScreen(rotated, "Kungsgatan 12") != null);
        // The work entry is gone on the recreated screen, so the dialog did not survive.
        assertNull(onScreen(rotated, work));

        tapText(rotated, "Kungsgatan 12");
        tapText(rotated, "Remove favourite");
        tapText(rotated, rotated.getString(R.string.universal_remove_yes));
        await(() -> onScreen(rotated, "Kungsgatan 12") == null);
        // Removing the favourite also removes the Home row it had become.
        assertNull(onScreen(rotated, "Home"));
    }
}
