/*
 * Exercises the splash screen against the fake server, covering start-up failures and incoming
 * links and push extras. The failures are no connection, an outdated app and an ended session.
 * Each error case waits for a dialog under a fixed tag, taps its button and checks that the splash
 * either finishes or starts the expected next activity. Settings changed for a case are set back
 * in a finally block, so later tests start from the usual setup. The link cases check where a new
 * or existing user is sent and what the intent carries along.
 */
package com.landavik.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;


import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.PresetBookingData;
import com.landavik.start.StartActivity;
import com.landavik.start.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends StartScreens {

    /**
     * Uses the splash's own fragment manager, which is where its error dialogs are shown.
     */
    private static View inDialog(SplashActivity splash, String tag, String text) throws InterruptedException {
        return inDialog(splash.getSupportFragmentManager(), tag, text);
    }

    // start-up errors

    @Test
    public void withoutAConnectionTheSplashSaysSoAndClosesTheApp() throws Exception {
        String url = System.getProperty("landavik.baseUrl");
        // Binding port 0 lets the system pick a free loopback port. Closing the socket right away
        // leaves nothing listening there, so connecting to it fails.
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            closedPort = socket.getLocalPort();
        }
        // The base URL points at that closed port only inside the try. The old value is put back
        // in finally.
        System.setProperty("landavik.baseUrl", "http://" + loopback.getHostAddress() + ":" + closedPort + "/");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            inDialog(splash, "DIALOG_TAG_GENERATE_USER_ERROR", splash.getString(R.string.connection_problem_header));
            tap(inDialog(splash, "DIALOG_TAG_GENERATE_USER_ERROR", splash.getString(R.string.ok)));
            // Finishing the splash is how the app closes after the OK tap.
            await(splash::isFinishing);
        } finally {
            System.setProperty("landavik.baseUrl", url);
        }
    }

    @Test
    public void anOutdatedAppVersionOffersTheStorePageAndClosesTheApp() throws Exception {
        // With Long.MAX_VALUE as the oldest supported version, any app version counts as too old.
        // The finally block sets it back to 0.
        server.setOldestSupportedAppVersion(Long.MAX_VALUE);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            tap(inDialog(splash, "DIALOG_TAG_OUTDATED_VERSION_ERROR",
                    splash.getString(R.string.error_dialog_outdated_app_version_action)));
            // The store button must open a view intent aimed at the Play Store package, with the
            // app's details page as its data.
            Intent store = awaitNextActivity(splash);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("com.android.vending", store.getPackage());
            assertEquals("https://play.google.com/store/apps/details?id=com.landavik", store.getDataString());
            await(splash::isFinishing);
        } finally {
            server.setOldestSupportedAppVersion(0);
        }
    }

    @Test
    public void aUserWhoseSessionEndedIsToldSoAndSentToTheStartScreen() throws Exception {
        // The app is first taken past the start screens without an account. The server then
        // revokes every token, so the next splash starts with a session the server no longer
        // accepts.
        continueWithoutAnAccount();
        server.revokeAllTokens();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        inDialog(splash, "DIALOG_TAG_LOGOUT_USER_ERROR", splash.getString(R.string.user_logged_out_title));
        tap(inDialog(splash, "DIALOG_TAG_LOGOUT_USER_ERROR", splash.getString(R.string.ok)));
        Intent next = awaitNextActivity(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    // links and pushes

    private static final String LINK = "landavik://book?voucher=WELCOME50&from=59.3326,18.0649&to=59.3459,18.0415";

    @Test
    public void aNewUserOpeningALinkGetsTheVoucherStartScreenWithTheTripCarriedOn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();
        Intent next = awaitNextActivity(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The trip parsed from the link travels on as a serializable extra. Its destination
        // latitude must equal the to value given in LINK.
        PresetBookingData trip = (PresetBookingData) next.getSerializableExtra("INTENT_EXTRA_PRESET_BOOKING_DATA");
        assertEquals(59.3459, trip.to().latitude(), 1e-9);

        // The start activity is built from that same intent, so it receives the preset trip and
        // voucher.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        await(() -> findByText(start.getWindow().getDecorView(), start.getString(R.string.user_registration_voucher_title)));
    }

    @Test
    public void aUserOpeningALinkHasItsVoucherAddedAPushOpensItsBookingAndAnUnknownCodeIsReported() throws Exception {
        continueWithoutAnAccount();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();
        // The view is fetched straight after setup, so the wait can catch the success text while
        // it is still up.
        TextView checkMark = splash.findViewById(R.id.checkmark_message); // shown a moment, then gone
        await(() -> splash.getString(R.string.voucher_add_code_success).contentEquals(checkMark.getText()));
        Intent next = awaitNextActivity(splash);
        assertEquals(BookingFlowActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("INTENT_EXTRA_PRESET_BOOKING_DATA"));

        // A launch carrying OrderId and Action extras, as from a push, must go straight to the
        // booking flow with that order id.
        SplashActivity fromPush = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("OrderId", "1001").putExtra("Action", "Feedback")).setup().get();
        Intent booking = awaitNextActivity(fromPush);
        assertEquals(BookingFlowActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("1001", booking.getStringExtra(BookingFlowActivity.INTENT_EXTRA_ORDER_ID));

        // An unknown code is reported in a dialog, and tapping its OK still leads on to the
        // booking flow.
        SplashActivity badLink = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("landavik://voucher?code=NOSUCHCODE"))).setup().get();
        tap(inDialog(badLink, "DIALOG_TAG_VOUCHER_FAILED_ERROR", badLink.getString(R.string.ok)));
        assertEquals(BookingFlowActivity.class.getName(), awaitNextActivity(badLink).getComponent().getClassName());
    }
}
