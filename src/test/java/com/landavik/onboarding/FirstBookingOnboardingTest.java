package com.landavik.onboarding;

import static com.landavik.start.StartScreens.shown;
import static com.landavik.start.StartScreens.tap;
import static com.landavik.start.StartScreens.type;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landavik.AppTestSupport;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.onboarding.BookingOnboardingAcceptTermsFragment;
import com.landavik.booking.onboarding.BookingOnboardingPhoneVerificationFragment;
import com.landavik.booking.onboarding.BookingOnboardingUserDetailsFragment;
import com.landavik.campaign.CampaignAddEmailFragment;
import com.landavik.campaign.CampaignDuplicateEmailFragment;
import com.landavik.campaign.CampaignFlowActivity;
import com.landavik.content.booking.SearchActivity;
import com.landavik.customviews.PhoneNumberInputField;
import com.landavik.start.StartActivity;
import com.landavik.start.StartInitialFragment;
import com.landavik.start.StartPickupTutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstBookingOnboardingTest extends AppTestSupport {

    private static Fragment top(FragmentActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Continues without an account from the start screen to the booking map. */
    private static BookingFlowActivity guestOnTheMap() throws Exception {
        System.setProperty("landavik.location", "59.3340,18.0615");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StartActivity start = (StartActivity) startApp();
        await(() -> shown(start) instanceof StartInitialFragment);
        tap(start.findViewById(R.id.topBarRight)); // skip
        await(() -> shown(start) instanceof StartPickupTutorialFragment);
        tap(shown(start).requireView().findViewById(R.id.start_pickup_tutorial_button));
        BookingFlowActivity map = Robolectric.buildActivity(BookingFlowActivity.class, awaitNextActivity(start)).setup().get();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        return map;
    }

    /** Picks up at the device position, searches the destination and taps book on the price card. */
    private static void tapBook(BookingFlowActivity map, String destination) throws Exception {
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().length() > 0);
        map.findViewById(R.id.pick_to_text).performClick();
        Intent searchIntent = awaitNextActivity(map);
        Activity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.search_field)).setText(destination);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        await(search::isFinishing);
        Shadows.shadowOf(map).receiveResult(searchIntent, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        View book = map.findViewById(R.id.bookingConfirmBookTripButton);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.CONFIRM_BOOKING && book.isShown());
        tap(book);
    }

    @Test
    public void aGuestsFirstBookingAsksForTermsDetailsAndPhoneAndTheNextStartForAnEmail() throws Exception {
        server.addUser("taken@example.com", "secret123", "Tove", "Ny");
        BookingFlowActivity map = guestOnTheMap();
        tapBook(map, "Kungsgatan");

        ShadowActivity.IntentForResult started = await(() -> Shadows.shadowOf(map).getNextStartedActivityForResult());
        FragmentActivity onboarding = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent)
                .setup().get();
        await(() -> top(onboarding) instanceof BookingOnboardingAcceptTermsFragment);
        tap(top(onboarding).requireView().findViewById(R.id.fragment_terms_condition_accept_button));

        await(() -> top(onboarding) instanceof BookingOnboardingUserDetailsFragment);
        View details = top(onboarding).requireView();
        type(details, R.id.create_booking_user_details_name_text, "Gustav Ek");
        ((PhoneNumberInputField) details.findViewById(R.id.create_booking_user_details_phone)).setPhoneNumber("701234568");
        tap(details.findViewById(R.id.create_booking_user_details_save_button));

        await(() -> top(onboarding) instanceof BookingOnboardingPhoneVerificationFragment);
        String code = await(() -> server.lastSmsCode());
        ((TextView) top(onboarding).requireView().findViewById(R.id.fragment_verify_phone_pincode)).setText(code);
        await(onboarding::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(onboarding).getResultCode());
        Shadows.shadowOf(map).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        assertEquals(1, server.bookingIds().size());

        // The next start finds a user with a name but no e-mail and asks for one
        while (Shadows.shadowOf(map).getNextStartedActivity() != null) {
            // screens opened so far are done with
        }
        Activity next = startApp();
        assertEquals(CampaignFlowActivity.class, next.getClass());
        CampaignFlowActivity campaign = (CampaignFlowActivity) next;
        await(() -> top(campaign) instanceof CampaignAddEmailFragment);
        View email = top(campaign).requireView();
        type(email, R.id.add_email_input_text, "taken@example.com");
        tap(email.findViewById(R.id.add_email_save_button));
        await(() -> top(campaign) instanceof CampaignDuplicateEmailFragment);
        tap(top(campaign).requireView().findViewById(R.id.add_duplicate_email_add_email_button));

        await(() -> top(campaign) instanceof CampaignAddEmailFragment);
        View again = top(campaign).requireView();
        type(again, R.id.add_email_input_text, "gustav@example.com");
        tap(again.findViewById(R.id.add_email_save_button));
        Intent booking = awaitNextActivity(campaign);
        assertEquals(BookingFlowActivity.class.getName(), booking.getComponent().getClassName());
    }
}
