/*
 * Builds a guest who has booked one trip and then signs that guest out. A guest account with no
 * e-mail or password must supply both before sign-out completes. The helper drives the activities
 * the test runner does not start on its own. It builds the search activity and the onboarding
 * activity from their captured intents, then hands their results back to the map by hand. It ends
 * by draining earlier intents, so the test's own awaits only see screens opened after setup.
 */
package com.landavik.menu;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.content.booking.SearchActivity;
import com.landavik.customviews.PhoneNumberInputField;
import com.landavik.menu.logout.LogoutActivity;
import com.landavik.menu.logout.LogoutAddEmailFragment;
import com.landavik.menu.logout.LogoutAddPasswordFragment;
import com.landavik.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuLogoutTest extends MenuTestSupport {

    /** A guest books a first trip, giving a name and a verified phone on the way (no e-mail, no password). */
    private static BookingFlowActivity guestWithAFirstTrip() throws Exception {
        // A fixed position and granted fine-location permission let the map fill in the pickup,
        // which the next lines wait for before opening destination search.
        System.setProperty("landavik.location", "59.3340,18.0615");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BookingFlowActivity map = continueAsGuest();
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().length() > 0);
        map.findViewById(R.id.pick_to_text).performClick();
        Intent searchIntent = awaitNextActivity(map);
        // The runner records the started intent but does not run the activity, so the search
        // screen is built from that intent here.
        Activity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.search_field)).setText("Kungsgatan");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        tap(await(() -> list.getChildAt(0)));
        // Tapping a result finishes the search screen, which sets its result code and intent.
        await(search::isFinishing);
        // The search result is delivered to the map by hand, just as the system would do when the
        // search screen closes.
        Shadows.shadowOf(map).receiveResult(searchIntent, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        View book = map.findViewById(R.id.bookingConfirmBookTripButton);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.CONFIRM_BOOKING && book.isShown());
        tap(book);

        // A guest booking starts an onboarding activity for result, whose class is read from the
        // intent.
        ShadowActivity.IntentForResult started = await(() -> Shadows.shadowOf(map).getNextStartedActivityForResult());
        FragmentActivity onboarding = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup().get();
        // The first onboarding step is the terms screen. Its accept button is awaited through the
        // top fragment's view.
        tap(await(() -> top(onboarding) == null || top(onboarding).getView() == null ? null
                : top(onboarding).getView().findViewById(R.id.fragment_terms_condition_accept_button)));
        // The details step is recognised by its save button, and the whole view is returned so its
        // fields can be filled.
        View details = await(() -> top(onboarding).getView() == null ? null
                : top(onboarding).getView().findViewById(R.id.create_booking_user_details_save_button) != null ? top(onboarding).getView() : null);
        ((TextView) details.findViewById(R.id.create_booking_user_details_name_text)).setText("Gustav Ek");
        ((PhoneNumberInputField) details.findViewById(R.id.create_booking_user_details_phone)).setPhoneNumber("701234568");
        tap(details.findViewById(R.id.create_booking_user_details_save_button));
        // Saving the details makes the server send a verification code, which is read back from
        // the server.
        String code = await(() -> server.lastSmsCode());
        TextView pin = await(() -> top(onboarding).getView() == null ? null : (TextView) top(onboarding).getView().findViewById(R.id.fragment_verify_phone_pincode));
        // Entering the code is what lets onboarding finish.
        pin.setText(code);
        await(onboarding::isFinishing);
        // An OK result tells the map that onboarding succeeded, and the flow then reaches BOOKED.
        Shadows.shadowOf(map).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        tap(map.findViewById(R.id.top_left_map_button)); // closes the booked trip's card
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        // Drains the intents recorded so far, so a later awaitNextActivity returns a screen opened
        // after this point.
        while (Shadows.shadowOf(map).getNextStartedActivity() != null) {
            // screens opened so far are done with
        }
        return map;
    }

    @Test
    public void signingOutAsksForAnEmailAndAPasswordFirst() throws Exception {
        MenuActivity menu = openMenu(guestWithAFirstTrip());
        // The guest's name from onboarding labels the profile entry.
        tapText(menu, "Gustav Ek");
        tapText(menu, menu.getString(R.string.profile_settings_signout));
        // No readiness condition is given, because the logout screen's first fragment is awaited
        // below.
        LogoutActivity logout = followTo(menu, LogoutActivity.class, null);

        await(() -> top(logout) instanceof LogoutAddEmailFragment && top(logout).getView() != null);
        ((TextView) top(logout).requireView().findViewById(R.id.add_email_input_text)).setText("gustav@example.com");
        // The e-mail step must be saved before the password step appears.
        tap(top(logout).requireView().findViewById(R.id.add_email_save_button));

        await(() -> top(logout) instanceof LogoutAddPasswordFragment && top(logout).getView() != null);
        ((TextView) top(logout).requireView().findViewById(R.id.add_password_input_text)).setText("gustavs1pass");
        // Saving the password completes sign-out and leads back to the start screen.
        tap(top(logout).requireView().findViewById(R.id.add_password_save_button));

        Intent start = awaitNextActivity(logout);
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The e-mail and password given during sign-out now log in on the server.
        assertEquals(200, MenuProfileTest.serverLogin("gustav@example.com", "gustavs1pass"));
    }
}
