/*
 * Checks the menu entries that hand off elsewhere. A guest's log-in button opens the start screen,
 * and Help dials support. About and the profile's notification switch turn push off on the server.
 * Legal opens a web page, and About lists licences. Each test starts from its own fresh user, or
 * from a guest, and reads results from started intents, server state or the fragment on top.
 */
package com.landavik.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.landavik.R;
import com.landavik.menu.licenses.MenuLicensesFragment;
import com.landavik.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuInfoTest extends MenuTestSupport {

    @Test
    public void aGuestIsOfferedToLogInOrRegisterFromTheMenu() throws Exception {
        MenuActivity menu = openMenu(continueAsGuest());
        // The button is returned only once it is shown, so the tap does not hit a view that is
        // still hidden.
        tap(await(() -> menu.findViewById(R.id.menu_initial_login_button).isShown() ? menu.findViewById(R.id.menu_initial_login_button) : null));
        // The next started intent is read rather than the activity being built, since only its
        // target is checked.
        Intent start = awaitNextActivity(menu);
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void helpCallsSupportAndAboutShowsLicencesAndSwitchesPushOff() throws Exception {
        server.addUser("dora@example.com", "secret123", "Dora", "Berg");
        MenuActivity menu = openMenu(login("dora@example.com", "secret123"));
        tapText(menu, "Help");
        tapText(menu, "Call us");
        Intent dial = awaitNextActivity(menu);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the support number as a tel URI.
        assertEquals("tel:+4680000000", dial.getDataString());
        // Going back leaves the dialer hand-off and returns to the menu list.
        menu.onBackPressed();

        tapText(menu, menu.getString(R.string.about_the_app));
        CompoundButton push = await(() -> menu.findViewById(R.id.menu_about_item_push));
        // The switch starts checked to match the user's stored push preference, and the tap must
        // turn it off.
        await(push::isChecked);
        tap(push);
        // The server, not only the switch, must record that this user no longer wants push.
        await(() -> !server.wantsPush("dora@example.com"));

        tapText(menu, "Open source licenses");
        // The licence list is ready once a known library entry shows.
        await(() -> top(menu) instanceof MenuLicensesFragment && onScreen(menu, "AndroidX Activity") != null);
    }

    @Test
    public void theProfileSwitchesPushOffAndLegalOpensTheTermsPage() throws Exception {
        server.addUser("gun@example.com", "secret123", "Gun", "Berg");
        MenuActivity menu = openMenu(login("gun@example.com", "secret123"));
        // Tapping the user's full name opens the profile settings.
        tapText(menu, "Gun Berg");
        tapText(menu, menu.getString(R.string.profile_settings_notifications));
        CompoundButton push = await(() -> menu.findViewById(R.id.pushSwitch));
        // The switch must be visible as well as checked, since it belongs to the notifications
        // screen that was just opened.
        await(() -> push.isShown() && push.isChecked());
        tap(push);
        await(() -> !server.wantsPush("gun@example.com"));

        // Back returns from notifications to the settings list that holds the legal entry.
        menu.onBackPressed();
        tapText(menu, menu.getString(R.string.profile_settings_legal));
        tapText(menu, menu.getString(R.string.profile_settings_legal_terms));
        // The terms open inside the menu as a web fragment, not as a separate activity.
        await(() -> top(menu) instanceof MenuWebFragment);
    }
}
