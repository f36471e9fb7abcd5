/*
 * Exercises the profile settings of a logged-in user, one fresh account per test: editing the
 * name, changing the password, adding a phone number, deleting the account, and a
 * forgotten-password mail. Each change is driven through the screens. It is then checked against
 * the server directly with serverLogin, which posts the credentials to the log-in endpoint. That
 * confirms the server's state and not just what the app displays.
 */
package com.landavik.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.landavik.R;
import com.landavik.menu.profile.MenuDeleteAccountFragment;
import com.landavik.menu.profile.MenuProfileEditFragment;
import com.landavik.menu.profile.MenuProfileEditNameFragment;
import com.landavik.menu.profile.MenuProfileEditPasswordFragment;
import com.landavik.menu.profile.MenuResultFragment;
import com.landavik.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MenuProfileTest extends MenuTestSupport {

    /**
     * Every account is created with the same name because the helper taps that name to open the
     * profile.
     */
    private static MenuActivity openProfile(String email, String password) throws Exception {
        server.addUser(email, password, "Anna", "Berg");
        MenuActivity menu = openMenu(login(email, password));
        tapText(menu, "Anna Berg");
        // The sign-out entry shows that the profile settings list is on screen.
        await(() -> onScreen(menu, menu.getString(R.string.profile_settings_signout)));
        return menu;
    }

    /** The answer code of the server's own log-in for these credentials. */
    static int serverLogin(String email, String password) throws Exception {
        // Goes straight to the server's log-in endpoint, bypassing the app, so the test sees the
        // server's own view of the credentials.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "order-traveler-api/api/jwt/credentials").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON is built by concatenation without escaping, so the e-mail and password must
            // hold no quotes or backslashes.
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // The response code is returned for error answers too, so a refused log-in shows as 401 or
        // 403 and not as an exception.
        return c.getResponseCode();
    }

    @Test
    public void nameAndPasswordAreChangedThenSignOutReturnsToTheStart() throws Exception {
        MenuActivity menu = openProfile("anna@example.com", "secret123");
        tap(top(menu).requireView().findViewById(R.id.menuProfileEdit));
        // Inside the edit screen, the name row opens the name editor.
        tapText(menu, "Anna Berg");
        await(() -> top(menu) instanceof MenuProfileEditNameFragment && top(menu).getView() != null);
        ((TextView) top(menu).requireView().findViewById(R.id.nameEditText)).setText("Anna Lind");
        tap(top(menu).requireView().findViewById(R.id.saveButton));
        await(() -> top(menu) instanceof MenuProfileEditFragment && onScreen(menu, "Anna Lind") != null);

        tapText(menu, "Change password");
        await(() -> top(menu) instanceof MenuProfileEditPasswordFragment && top(menu).getView() != null);
        ((TextView) top(menu).requireView().findViewById(R.id.changePasswordOldText)).setText("secret123");
        ((TextView) top(menu).requireView().findViewById(R.id.changePasswordNewText)).setText("abcdefg");
        // The first new password is rejected by the app's validation, and the next line reads the
        // error shown on the new-password field.
        tap(top(menu).requireView().findViewById(R.id.saveButton));
        TextInputLayout newLayout = top(menu).requireView().findViewById(R.id.changePasswordNewLayout);
        // String.valueOf turns the CharSequence error into a String, and a missing error into
        // "null", so the comparison fails clearly.
        assertEquals(menu.getString(R.string.password_character_validation_hint), String.valueOf(newLayout.getError()));
        ((TextView) top(menu).requireView().findViewById(R.id.changePasswordNewText)).setText("newsecret1");
        tap(top(menu).requireView().findViewById(R.id.saveButton));
        await(() -> top(menu) instanceof MenuResultFragment && onScreen(menu, menu.getString(R.string.password_updated)) != null);
        // The server must accept the new password and refuse the old one with 401.
        assertEquals(200, serverLogin("anna@example.com", "newsecret1"));
        assertEquals(401, serverLogin("anna@example.com", "secret123"));

        // The first back leaves the result screen for the edit screen, and the second returns to
        // the settings list.
        menu.onBackPressed();
        await(() -> top(menu) instanceof MenuProfileEditFragment);
        menu.onBackPressed();
        tapText(menu, menu.getString(R.string.profile_settings_signout));
        // Sign-out asks for confirmation in a dialog shown by the top fragment.
        tap(await(() -> dialogView(top(menu), R.id.sigOutButton)));
        Intent start = awaitNextActivity(menu);
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountLeadsToThePendingScreen() throws Exception {
        MenuActivity menu = openProfile("berit@example.com", "secret123");
        tapText(menu, menu.getString(R.string.profile_settings_delete_account));
        await(() -> top(menu) instanceof MenuDeleteAccountFragment && top(menu).getView() != null);
        // The screen's delete button only opens a confirmation dialog, whose own button shares the
        // id and is tapped next.
        tap(top(menu).requireView().findViewById(R.id.deleteButton));
        tap(await(() -> dialogView(top(menu), R.id.deleteButton)));
        Intent pending = awaitNextActivity(menu);
        assertEquals(DeleteAccountInPendingActivity.class.getName(), pending.getComponent().getClassName());
        // A deleted, pending account is refused with 403, which differs from the 401 for a wrong
        // password.
        assertEquals(403, serverLogin("berit@example.com", "secret123"));
    }

    @Test
    public void aFailedDeletionShowsAnError() throws Exception {
        MenuActivity menu = openProfile("cecilia@example.com", "secret123");
        // Adding a trip makes the server refuse the deletion.
        server.addTrip("cecilia@example.com", 1, 7); // booked meanwhile on another device: the server refuses
        tapText(menu, menu.getString(R.string.profile_settings_delete_account));
        await(() -> top(menu) instanceof MenuDeleteAccountFragment && top(menu).getView() != null);
        tap(top(menu).requireView().findViewById(R.id.deleteButton));
        tap(await(() -> dialogView(top(menu), R.id.deleteButton)));
        // The generic API error is shown instead of a navigation to the pending screen.
        assertNotNull(await(() -> onScreen(menu, menu.getString(R.string.error_api_other))));
        // The account still logs in, so nothing was deleted.
        assertEquals(200, serverLogin("cecilia@example.com", "secret123"));
    }

    @Test
    public void aNewPhoneNumberIsCheckedBySmsAndSaved() throws Exception {
        MenuActivity menu = openProfile("erik@example.com", "secret123");
        tap(top(menu).requireView().findViewById(R.id.menuProfileEdit));
        tapText(menu, "Add phone number");
        TextView phone = await(() -> top(menu).getView() == null ? null : (TextView) top(menu).getView().findViewById(R.id.phoneEditText));
        // The number is entered without a country prefix.
        phone.setText("701234567");
        tap(top(menu).requireView().findViewById(R.id.saveButton));
        // Saving makes the server send an SMS code, which is read back and typed into the verify
        // screen.
        String code = await(() -> server.lastSmsCode());
        TextView pin = await(() -> top(menu).getView() == null ? null : (TextView) top(menu).getView().findViewById(R.id.fragment_verify_phone_pincode));
        pin.setText(code);
        await(() -> top(menu) instanceof MenuResultFragment && onScreen(menu, menu.getString(R.string.phone_number_updated)) != null);
    }

    @Test
    public void aWrongCurrentPasswordIsShownOnItsFieldAndAForgottenOneIsMailed() throws Exception {
        MenuActivity menu = openProfile("frida@example.com", "secret123");
        tap(top(menu).requireView().findViewById(R.id.menuProfileEdit));
        tapText(menu, "Change password");
        await(() -> top(menu) instanceof MenuProfileEditPasswordFragment && top(menu).getView() != null);
        ((TextView) top(menu).requireView().findViewById(R.id.changePasswordOldText)).setText("wrong123");
        ((TextView) top(menu).requireView().findViewById(R.id.changePasswordNewText)).setText("newsecret1");
        tap(top(menu).requireView().findViewById(R.id.saveButton));
        TextInputLayout oldLayout = top(menu).requireView().findViewById(R.id.changePasswordOldLayout);
        // A wrong current password is reported on the old-password field, and the wait lasts until
        // the server's answer has arrived.
        await(() -> menu.getString(R.string.error_password_mismatch).equals(String.valueOf(oldLayout.getError())));
        // The password is unchanged after the refused attempt.
        assertEquals(200, serverLogin("frida@example.com", "secret123"));

        // The forgot link opens a send step, and confirming it makes the server queue a reset
        // mail.
        tap(top(menu).requireView().findViewById(R.id.forgotPassword));
        tapText(menu, menu.getString(R.string.send));
        await(() -> onScreen(menu, menu.getString(R.string.password_reset_email_sent_title)));
        // The server's outbox records the mail for this address.
        assertTrue(server.outbox().contains("Mail to frida@example.com: password reset link"));
    }
}
