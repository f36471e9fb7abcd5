
import android.app.Activity;
import backend.BackendServer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavik.LandavikNewApplication;
import com.landavik.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScratchDiTest {
    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer(0).start();
        System.setProperty("landavik.baseUrl", server.url());
        try {
            LandavikNewApplication app = (LandavikNewApplication) RuntimeEnvironment.getApplication();
            System.out.println("APP " + app + " cfg " + app.getAppComponent().getAppConfig().getClientApiBaseUrl());
            ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
            for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(100); }
            Activity top = app.getActivityManager().topActivityOrNull();
            System.out.println("TOP " + top);
            if (top != null) dump(top.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("TEXT " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }
}
