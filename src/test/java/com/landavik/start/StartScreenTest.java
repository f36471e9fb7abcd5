package com.landavik.start;

import static com.landavik.start.StartScreens.shown;
import static com.landavik.start.StartScreens.tap;
import static com.landavik.start.StartScreens.tapLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.landavik.AppTestSupport;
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
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends AppTestSupport {

    /**
     * Opens the activity the caller started for a result, follows what that one starts in turn,
     * and hands its result back to the caller once it finishes.
     */
    private static Activity runForResult(Activity caller) throws Exception {
        return runForResult(caller, activity -> { });
    }

    interface UserAction {
        void on(Activity activity) throws Exception;
    }

    private static Activity runForResult(Activity caller, UserAction whileOpen) throws Exception {
        ShadowActivity.IntentForResult started = await(() -> Shadows.shadowOf(caller).getNextStartedActivityForResult());
        Activity activity = Robolectric.buildActivity(
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent)
                .setup().get();
        whileOpen.on(activity);
        await(() -> {
            if (activity.isFinishing()) return true;
            if (Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null) {
                try {
                    runForResult(activity);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return false;
        });
        Shadows.shadowOf(caller).receiveResult(started.intent,
                Shadows.shadowOf(activity).getResultCode(), Shadows.shadowOf(activity).getResultIntent());
        return activity;
    }

    @Test
    public void aNewUserContinuesWithoutAnAccountToTheBookingMap() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        await(() -> shown(activity) instanceof StartInitialFragment);
        View skip = activity.findViewById(R.id.topBarRight);
        assertEquals(activity.getString(R.string.fullscreen_skip), ((android.widget.TextView) skip).getText().toString());
        tap(skip);

        await(() -> shown(activity) instanceof StartPickupTutorialFragment);
        tap(shown(activity).requireView().findViewById(R.id.start_pickup_tutorial_button));
        Intent next = awaitNextActivity(activity);
        assertEquals(BookingFlowActivity.class.getName(), next.getComponent().getClassName());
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
        Activity page = runForResult(activity, web -> {
            assertEquals(server.url() + "terms/document",
                    Shadows.shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl());
            ((WebViewActivity) web).getOnBackPressedDispatcher().onBackPressed();
        });
        assertTrue(page instanceof WebViewActivity);

        View accept = terms.findViewById(R.id.fragment_terms_condition_accept_button);
        tap(accept);
        Activity social = runForResult(activity); // the Google stand-in answers cancelled
        assertTrue(social instanceof SocialLoginActivity);
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(social).getResultCode());
        await(accept::isEnabled);
        assertTrue(shown(activity) instanceof StartSocialLoginAcceptTermsFragment);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
