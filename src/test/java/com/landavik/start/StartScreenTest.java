package com.landavik.start;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.landavik.AppTestSupport;
import com.landavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest extends AppTestSupport {

    private static String shownFragment(StartActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1).getClass().getSimpleName();
    }

    @Test
    public void emailSignUpOpensCreateAccount() throws Exception {
        StartActivity activity = (StartActivity) startApp();
        await(() -> "StartInitialFragment".equals(shownFragment(activity)));
        activity.findViewById(R.id.start_initial_email_area).performClick();
        await(() -> "StartCreateAccountFragment".equals(shownFragment(activity)));
    }
}
