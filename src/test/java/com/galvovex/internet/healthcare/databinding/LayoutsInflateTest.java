/*
 * Runs one test per layout known to the generated data-binding mapper. layouts() reads the
 * mapper's layout-tag table by reflection and turns each tag into a readable name plus its layout
 * id. The parameterized runner passes each pair to the constructor. inflatesWithAllViews inflates
 * that id under the app theme and checks that a generated Impl binding comes back with every
 * public final view or nested-binding field set.
 */
package com.galvovex.internet.healthcare.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.DataBinderMapperImpl;
import com.galvovex.internet.healthcare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Inflates every layout of the app's data-binding mapper and checks that its binding class finds all of
 * its views.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    /**
     * The mapper's layout table (its tag lookup): read outside the Robolectric sandbox, so through the
     * pure-Java lookup class rather than the mapper's Android-backed id table.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws ReflectiveOperationException {
        // sKeys is a static field of the nested lookup class, so it is read through reflection
        // with a null receiver.
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<Object[]> layouts = new ArrayList<>();
        // Copying the table into a TreeMap sorts it by tag, which gives the tests a stable order.
        for (Map.Entry<?, ?> entry : new TreeMap<>((Map<?, ?>) keys.get(null)).entrySet()) {
            String tag = (String) entry.getKey();
            // A tag such as layout/activity_main_0 loses its layout/ prefix and its last two
            // characters, leaving activity_main as the test's name.
            layouts.add(new Object[]{tag.substring("layout/".length(), tag.length() - 2), entry.getValue()});
        }
        return layouts;
    }

    private final String name;
    private final int layoutId;

    public LayoutsInflateTest(String name, int layoutId) {
        this.name = name;
        this.layoutId = layoutId;
    }

    @Test
    public void inflatesWithAllViews() throws IllegalAccessException {
        // The app theme is applied explicitly so that theme attributes in the layouts resolve,
        // because @Config runs a plain Application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        assertNotNull(name, binding);
        // Generated bindings are Impl classes, so any other class name fails with that name as the
        // message.
        assertTrue(binding.getClass().getName(), binding.getClass().getName().endsWith("Impl"));
        assertNotNull(name + " root", binding.getRoot());
        // Only public final fields of a view or binding type are checked. A null value names the
        // field whose view was not found in the inflated tree.
        for (Field field : binding.getClass().getFields()) {
            Class<?> type = field.getType();
            if (Modifier.isFinal(field.getModifiers())
                    && (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type))) {
                assertNotNull(name + "." + field.getName(), field.get(binding));
            }
        }
    }
}
