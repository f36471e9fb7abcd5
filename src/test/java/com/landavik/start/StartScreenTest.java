/*
 * Robolectric tests that drive the start screen as a user would. One skips sign-in and follows the
 * returned intent into the booking flow until the flow sits on the map. The other opens the Google
 * sign-in terms and checks that their link loads the backend's terms page in a WebView. It then
 * accepts the terms, has sign-in cancelled and checks that the terms screen stays usable.
 */
package com.landavik.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.landavik.R;
import com.landavik.booking.BookingFlowActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.login.social.SocialLoginActivity;
import com.landavik.tools.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends StartScreens {

    @Test
    public void aNewUserContinuesWithoutAnAccountToTheBookingMap() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        await(() -> shown(activity) instanceof StartInitialFragment);
        assertEquals(activity.getString(R.string.fullscreen_skip), ((TextView) activity.findViewById(R.id.topBarRight)).getText().toString());

        // Starts a second StartActivity of its own through startApp and returns the intent the app
        // opens after the pickup tutorial; the activity above only serves the Skip label check.
        Intent next = continueWithoutAnAccount();
        assertEquals(BookingFlowActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the start but does not launch it, so the booking activity is built
        // from that intent here, with setup() taking it through its lifecycle.
        Robolectric.buildActivity(BookingFlowActivity.class, next).setup();
        await(() -> BookingFlow.getInstance().getState() == BookingFlow.State.FROM_MAP);
    }

    @Test
    public void googleSignInShowsTheTermsInTheAppAndACancelledSignInLeavesTheScreenReady() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        await(() -> shown(activity) instanceof StartInitialFragment);
        tap(activity.findViewById(R.id.start_initial_login_google_btn));
        await(() -> shown(activity) instanceof StartSocialLoginAcceptTermsFragment);
        View terms = shown(activity).requireView();

        tapLink(terms);
        runForResult(activity, WebViewActivity.class, web -> {
            assertEquals(server.url() + "terms/document",
                    Shadows.shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
            ((WebViewActivity) web).getOnBackPressedDispatcher().onBackPressed();
        });

        View accept = terms.findViewById(R.id.fragment_terms_condition_accept_button);
        tap(accept);
        // the Google stand-in's sign-in screen answers cancelled
        Activity social = runForResult(activity, SocialLoginActivity.class,
                login -> runForResult(login, SignInHubActivity.class, signIn -> { }));
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(social).getResultCode());
        await(accept::isEnabled);
        assertTrue(shown(activity) instanceof StartSocialLoginAcceptTermsFragment);
    }

    /**
     * Depth-first through the view tree, returning the first WebView in child order, or null when
     * there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
