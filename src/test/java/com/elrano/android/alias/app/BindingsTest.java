/*
 * Checks that each generated view binding class in the databinding package inflates against the
 * app theme. Classes are found by scanning the class path, loaded through the test's class loader,
 * and their static inflate(LayoutInflater) is called by reflection before their root is checked.
 */
package com.elrano.android.alias.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.elrano.android.alias.R;
import com.google.common.reflect.ClassPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding class inflates its layout and finds the views it binds there. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is wrapped around the context so attributes the layouts take from the
        // theme resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Alias));
        List<String> inflated = new ArrayList<>();
        // the sandbox's class loader can't be listed: list the system one, load in the sandbox
        for (ClassPath.ClassInfo info : ClassPath.from(ClassLoader.getSystemClassLoader())
                .getTopLevelClasses("com.elrano.android.alias.databinding")) {
            // Loading through the test class's loader puts the class inside Robolectric's sandbox,
            // where Android classes work; true runs its static setup.
            Class<?> type = Class.forName(info.getName(), true, getClass().getClassLoader());
            // Other classes in the package are skipped and not counted.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            inflated.add(type.getSimpleName());
        }
        // The fixed count fails whenever a binding is added or removed, so it has to change along
        // with the layouts.
        assertEquals(51, inflated.size());
    }
}
