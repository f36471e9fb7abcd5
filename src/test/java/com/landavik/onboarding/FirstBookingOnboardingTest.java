/*
 * Drives a guest from the booking map through a first booking and then through the next app start.
 * tapBook waits for the pickup text, picks the first search hit as destination and taps book once
 * the shared BookingFlow reaches CONFIRM_BOOKING. The onboarding activity then runs terms, user
 * details and phone verification, the last fed with the code texted through the server's outbox,
 * after which the flow must reach BOOKED with exactly one booking on the server. The restart then
 * lands in the campaign flow, which refuses an e-mail the server already knows and accepts a new
 * one before handing on to the booking map.
 */
package com.landavik.onboarding;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.onboarding.BookingOnboardingAcceptTermsFragment;
import com.landavik.booking.onboarding.BookingOnboardingActivity;
import com.landavik.booking.onboarding.BookingOnboardingPhoneVerificationFragment;
import com.landavik.booking.onboarding.BookingOnboardingUserDetailsFragment;
import com.landavik.campaign.CampaignAddEmailFragment;
import com.landavik.campaign.CampaignDuplicateEmailFragment;
import com.landavik.campaign.CampaignFlowActivity;
import com.landavik.content.booking.SearchActivity;
import com.landavik.customviews.PhoneNumberInputField;
import com.landavik.start.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FirstBookingOnboardingTest extends StartScreens {

    /** Picks up at the device position, searches the destination and taps book on the price card. */
    private static void tapBook(BookingFlowActivity map, String destination) throws Exception {
        // An empty pickup text means the start position is not known yet, so the destination is
        // only picked after it fills.
        await(() -> ((TextView) map.findViewById(R.id.pick_from_text)).getText().length() > 0);
        map.findViewById(R.id.pick_to_text).performClick();
        // runForResult hands the search screen the map started to the lambda, which types the
        // destination and taps the first hit once the list has rows.
        runForResult(map, SearchActivity.class, search -> {
            ((TextView) search.findViewById(R.id.search_field)).setText(destination);
            RecyclerView list = search.findViewById(R.id.recyclerView);
            await(() -> list.getChildCount() > 0);
            list.getChildAt(0).performClick();
        });
        View book = map.findViewById(R.id.bookingConfirmBookTripButton);
        // The state and the button's visibility are awaited together, since the button must be
        // shown for the tap to count.
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.CONFIRM_BOOKING && book.isShown());
        tap(book);
    }

    @Test
    public void aGuestsFirstBookingAsksForTermsDetailsAndPhoneAndTheNextStartForAnEmail() throws Exception {
        // This user's e-mail is the one typed later on the campaign screen, which makes the server
        // report it as a duplicate.
        server.addUser("taken@example.com", "secret123", "Tove", "Ny");
        // The location property and the permission are set before the map is built, so the map
        // starts with a pickup position.
        System.setProperty("landavik.location", "59.3340,18.0615");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // continueWithoutAnAccount() supplies the intent, so the map runs for a guest, which is
        // what makes booking ask for onboarding.
        BookingFlowActivity map = Robolectric.buildActivity(BookingFlowActivity.class, continueWithoutAnAccount()).setup().get();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
        tapBook(map, "Kungsgatan");

        Activity onboarding = runForResult(map, BookingOnboardingActivity.class, activity -> {
            FragmentActivity steps = (FragmentActivity) activity;
            await(() -> shown(steps) instanceof BookingOnboardingAcceptTermsFragment);
            tap(shown(steps).requireView().findViewById(R.id.fragment_terms_condition_accept_button));

            await(() -> shown(steps) instanceof BookingOnboardingUserDetailsFragment);
            View details = shown(steps).requireView();
            type(details, R.id.create_booking_user_details_name_text, "Gustav Ek");
            ((PhoneNumberInputField) details.findViewById(R.id.create_booking_user_details_phone)).setPhoneNumber("701234568");
            tap(details.findViewById(R.id.create_booking_user_details_save_button));

            await(() -> shown(steps) instanceof BookingOnboardingPhoneVerificationFragment);
            // The outbox entry is awaited because the server only sends the code once the details
            // screen has been saved.
            String sms = await(() -> server.outbox().stream().filter(m -> m.startsWith("SMS to +46701234568")).findFirst().orElse(null));
            // the SMS Retriever reads the message and the code fills itself in
            SmsRetriever.deliverMessage(steps, sms.substring(sms.indexOf(": ") + 2));
        });
        // Onboarding must end with RESULT_OK; only then does the map go on to book.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(onboarding).getResultCode());
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // Exactly one booking checks that finishing onboarding booked the trip once.
        assertEquals(1, server.bookingIds().size());

        // The next start finds a user with a name but no e-mail and asks for one
        CampaignFlowActivity campaign = (CampaignFlowActivity) startAppAgain();
        await(() -> shown(campaign) instanceof CampaignAddEmailFragment);
        // This e-mail is already taken on the server, so the next screen must be the duplicate
        // warning.
        type(shown(campaign).requireView(), R.id.add_email_input_text, "taken@example.com");
        tap(shown(campaign).requireView().findViewById(R.id.add_email_save_button));
        await(() -> shown(campaign) instanceof CampaignDuplicateEmailFragment);
        // This button leads back to the add-e-mail screen to type another address.
        tap(shown(campaign).requireView().findViewById(R.id.add_duplicate_email_add_email_button));

        await(() -> shown(campaign) instanceof CampaignAddEmailFragment);
        type(shown(campaign).requireView(), R.id.add_email_input_text, "gustav@example.com");
        tap(shown(campaign).requireView().findViewById(R.id.add_email_save_button));
        // A new, unused e-mail ends the campaign flow; the intent it starts must open the booking
        // map.
        Intent booking = awaitNextActivity(campaign);
        assertEquals(BookingFlowActivity.class.getName(), booking.getComponent().getClassName());
    }
}
