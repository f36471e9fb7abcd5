/*
 * Runs a new user from a voucher deep link through sign-up without a card, then checks on the
 * booking map what became of the code. signUpFromLink opens the splash with the link and enters
 * the account. It types the code from the fake server's latest SMS, confirms the skip dialog the
 * voucher brings up, and taps through the tutorial to the map. A known code is then reported as
 * added, offered on the confirm card and stored on the booked trip. An unknown code brings up a
 * failure dialog and, once it is dismissed, leaves the flow on the map.
 */
package com.landavik.payment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.splash.SplashActivity;
import com.landavik.start.StartActivity;
import com.landavik.start.StartAddPaymentFragment;
import com.landavik.start.StartPickupTutorialFragment;
import com.landavik.start.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherLinkTest extends PaymentTestSupport {

    /** A new user opens the link, signs up without a card and reaches the booking map. */
    private static BookingFlowActivity signUpFromLink(String link, String email, String phone) throws Exception {
        atDrottninggatan();
        StartActivity start = (StartActivity) follow(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
        // The outbox size is read before the account is entered, so the wait below ends only when
        // a new message, the code SMS, has arrived.
        int sent = server.outbox().size();
        StartScreens.enterNewAccount(start, email, "Vera Lund", phone);
        await(() -> server.outbox().size() > sent);
        ((TextView) shown(start).requireView().findViewById(R.id.fragment_verify_phone_pincode)).setText(server.lastSmsCode());
        await(() -> shown(start) instanceof StartAddPaymentFragment);
        tap(start.findViewById(R.id.topBarRight)); // skip, which the voucher asks about
        // The confirmation sits in the shown fragment's child fragment manager under its tag.
        // Tapping its skip title is what moves on to the tutorial.
        tap(dialogText(shown(start).getChildFragmentManager(), "DIALOG_CONFIRM_CANCEL_TAG",
                start.getString(R.string.onboarding_payment_skip_button_title)));
        await(() -> shown(start) instanceof StartPickupTutorialFragment && shown(start).getView() != null);
        tap(shown(start).requireView().findViewById(R.id.start_pickup_tutorial_button));
        return (BookingFlowActivity) follow(start);
    }

    /** The view showing a text in the window of the dialog shown under the tag. */
    private static View dialogText(FragmentManager fragments, String tag, String text) throws Exception {
        // Yields null while the tag finds no fragment or its dialog is not created yet, so the
        // await covers both before searching the dialog window's views for the text.
        return await(() -> {
            DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag(tag);
            return dialog == null || dialog.getDialog() == null ? null
                    : findByText(dialog.getDialog().getWindow().getDecorView(), text);
        });
    }

    @Test
    public void aNewUserSigningUpFromAVoucherLinkIsOfferedTheVoucherAndTheTripCarriesIt() throws Exception {
        BookingFlowActivity map = signUpFromLink("landavik://voucher?code=WELCOME50", "vera@example.com", "701234571");
        TextView checkMark = map.findViewById(R.id.checkmark_message);
        // contentEquals compares the string with the TextView's CharSequence without converting it
        // first.
        await(() -> map.getString(R.string.voucher_add_code_success).contentEquals(checkMark.getText()));
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);

        // The voucher is offered once the trip reaches the confirm card. Accepting it must put
        // SEK50 on the booking card.
        toConfirmCard(map);
        tap(dialogText(map.getSupportFragmentManager(), "VoucherAvailableDialog", map.getString(R.string.booking_voucher_accept)));
        await(() -> findByText(map.findViewById(R.id.booking_card), "SEK50"));
        tap(map.findViewById(R.id.bookingConfirmBookTripButton));
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.BOOKED);
        // The newest booking is last in the list, and the server must have stored the link's code
        // on it.
        java.util.List<String> bookings = server.bookingIds();
        assertEquals("WELCOME50", server.bookingVoucherCode(bookings.get(bookings.size() - 1)));
    }

    @Test
    public void aNewUserSigningUpFromALinkWithAnUnknownCodeIsToldItCouldNotBeAdded() throws Exception {
        BookingFlowActivity map = signUpFromLink("landavik://voucher?code=NOSUCHCODE", "wim@example.com", "701234572");
        // This first call only waits for the failure dialog to show its header. The next one finds
        // and taps its OK button.
        dialogText(map.getSupportFragmentManager(), "DIALOG_TAG_VOUCHER_FAILED_ERROR",
                map.getString(R.string.splash_add_voucher_failed_dialog_header));
        tap(dialogText(map.getSupportFragmentManager(), "DIALOG_TAG_VOUCHER_FAILED_ERROR", map.getString(R.string.ok)));
        // Both must hold: the flow is back on the map and the dialog has left the fragment
        // manager.
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP
                && map.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG_VOUCHER_FAILED_ERROR") == null);
    }
}
