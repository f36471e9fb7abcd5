/*
 * Checks the profile's taxi card entry from the menu. A signed-in user with a known campaign code
 * gets it as the taxi card, while an empty field, an unknown code or a guest is refused with the
 * matching error on the code field. The fake server is seeded first. Then openAddTaxiCard walks
 * from the menu to the add screen, and each tap on the add button is followed by a check of the
 * error on the code's TextInputLayout.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landavik.R;
import com.landavik.menu.MenuActivity;
import com.landavik.menu.profile.MenuProfileAddTaxiCardFragment;
import com.landavik.menu.profile.MenuProfileFragment;
import com.landavik.menu.profile.MenuProfileTaxiCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a phone tall enough to show the profile's rows down to the taxi card
public class TaxiCardTest extends PaymentTestSupport {

    /** From the menu: the profile (by the given button), its taxi card row, and the screen to add one. */
    private static View openAddTaxiCard(MenuActivity menu, int profileButton) throws Exception {
        // Each wait is needed because fragments are swapped asynchronously. The profile needs a
        // view before the row lookup, which calls requireView.
        tap(await(() -> menu.findViewById(profileButton)));
        await(() -> shown(menu) instanceof MenuProfileFragment && shown(menu).getView() != null);
        // The taxi card row is found by its label text and tapped through tappable. The add
        // screen's view is returned once that fragment is shown.
        tap(tappable(await(() -> findByText(shown(menu).requireView(), menu.getString(R.string.profile_settings_taxicard)))));
        return await(() -> shown(menu) instanceof MenuProfileAddTaxiCardFragment ? shown(menu).getView() : null);
    }

    @Test
    public void aCampaignCodeIsActivatedAsTheTaxiCardAndAnUnknownOneOrNoneIsRefused() throws Exception {
        server.addUser("anna@example.com", "secret123", "Anna", "Berg");
        server.addCampaign("CITY20", "City card", "20 % off in town", 20);
        MenuActivity menu = (MenuActivity) follow(tapMenuButton(logIn("anna@example.com", "secret123")));
        View screen = openAddTaxiCard(menu, R.id.menu_initial_profile);
        TextInputLayout field = screen.findViewById(R.id.codeInputLayout);
        // With the field empty the error is set at once, so a plain assertEquals suffices. The
        // unknown code below is awaited because its error appears only later.
        tap(screen.findViewById(R.id.addButton));
        assertEquals(menu.getString(R.string.required), String.valueOf(field.getError()));
        ((TextView) screen.findViewById(R.id.codeEditText)).setText("NOPE");
        tap(screen.findViewById(R.id.addButton));
        await(() -> menu.getString(R.string.error_code_invalid).equals(String.valueOf(field.getError())));

        ((TextView) screen.findViewById(R.id.codeEditText)).setText("city20");
        tap(screen.findViewById(R.id.addButton));
        await(() -> shown(menu) instanceof MenuProfileTaxiCardFragment && shown(menu).getView() != null);
        // The card screen's title is the campaign name seeded above.
        assertEquals("City card", ((TextView) shown(menu).requireView().findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void aGuestMayNotUseACampaignCode() throws Exception {
        server.addCampaign("CITY20", "City card", "20 % off in town", 20);
        MenuActivity menu = (MenuActivity) follow(tapMenuButton(continueAsGuest()));
        // A guest reaches the profile through the settings button, not the profile button used for
        // a signed-in user.
        View screen = openAddTaxiCard(menu, R.id.menuSettingsButton);
        ((TextView) screen.findViewById(R.id.codeEditText)).setText("CITY20");
        tap(screen.findViewById(R.id.addButton));
        TextInputLayout field = screen.findViewById(R.id.codeInputLayout);
        await(() -> menu.getString(R.string.error_code_not_eligible).equals(String.valueOf(field.getError())));
    }
}
