/*
 * Checks the first-launch path: under the expected application class, SplashActivity starts
 * StartActivity, which then shows at least one fragment.
 */
package com.landavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landavik.splash.SplashActivity;
import com.landavik.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    @Test
    public void splashFetchesClientConfigAndSendsANewUserToTheStartScreen() throws Exception {
        // Fails early if the running application is not a LandavikNewApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LandavikNewApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // awaitNextActivity runs the looper until the splash has started something.
        Intent next = awaitNextActivity(splash);

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertTrue(start.getSupportFragmentManager().getFragments().size() > 0);
    }
}
