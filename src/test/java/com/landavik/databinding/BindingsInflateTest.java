/*
 * Inflates every generated view binding class found in the source directory, one by one through
 * reflection. It collects failures instead of stopping at the first, then requires both no
 * failures and an exact count. The plain Application in the config keeps the app's own application
 * class out of the run.
 */
package com.landavik.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout: each id it binds is there, with the view type it casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is applied before inflating, so layouts that use theme attributes resolve
        // them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int count = 0;
        // The path is relative to the working directory, so the test must run from the module
        // directory. The directory listing decides which classes are checked.
        for (String name : new File("src/main/java/com/landavik/databinding").list()) {
            // Each file name maps to its class by dropping the .java suffix, so every file in the
            // directory must be a binding class of that name.
            Class<?> binding = Class.forName("com.landavik.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                // A throwaway FrameLayout parent with attach false gives the root proper layout
                // params without adding it anywhere.
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false)).getRoot());
                count++;
            } catch (Exception e) {
                // A failure inside the invoked method arrives wrapped by reflection, so the cause
                // is unwrapped to show the real inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // The message lists every failing binding at once.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The count must match exactly, so adding or removing a binding class means updating this
        // number.
        assertEquals(172, count);
    }
}
