/*
 * Checks that each static $default$ helper in the $_CC classes of androidx core, lifecycle and
 * material slider calls the interface method it names on the object passed first, with the same
 * arguments. The interfaces are implemented by a recording proxy or by the two recorder classes.
 * All of them append to one calls list, which is compared at the end in call order.
 */
package com.calraria.watchlivepsl.desugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportMenuItem$_CC;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.LifecycleRegistryOwner$_CC;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.RangeSlider$OnChangeListener$_CC;
import com.google.android.material.slider.RangeSlider$OnSliderTouchListener$_CC;
import com.google.android.material.slider.Slider;
import com.google.android.material.slider.Slider$OnChangeListener$_CC;
import com.google.android.material.slider.Slider$OnSliderTouchListener$_CC;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DesugaredHelpersTest {

    /**
     * JUnit makes a new instance for each test method, so the log starts empty for each test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachHelperForwardsToTheMethodItNames() {
        SupportMenuItem item = recorder(SupportMenuItem.class);
        // assertSame holds because the proxy answers a method that returns its own type with
        // itself.
        assertSame(item, SupportMenuItem$_CC.$default$setContentDescription(item, "description"));
        assertSame(item, SupportMenuItem$_CC.$default$setTooltipText(item, "tooltip"));
        // This no-argument call logs "getLifecycle null", since args is null and
        // Arrays.toString(null) gives the string null; the proxy returns null here because
        // Lifecycle is not the proxy's type.
        LifecycleRegistryOwner$_CC.$default$getLifecycle(recorder(LifecycleRegistryOwner.class));
        // Slider and RangeSlider need material's resources to load, so they are passed as null.
        SliderRecorder slider = new SliderRecorder();
        Slider$OnChangeListener$_CC.$default$onValueChange(slider, null, 0.5f, true);
        Slider$OnSliderTouchListener$_CC.$default$onStartTrackingTouch(slider, null);
        Slider$OnSliderTouchListener$_CC.$default$onStopTrackingTouch(slider, null);
        RangeSliderRecorder rangeSlider = new RangeSliderRecorder();
        // The float 2f is logged as 2.0 by string concatenation.
        RangeSlider$OnChangeListener$_CC.$default$onValueChange(rangeSlider, null, 2f, false);
        RangeSlider$OnSliderTouchListener$_CC.$default$onStartTrackingTouch(rangeSlider, null);
        RangeSlider$OnSliderTouchListener$_CC.$default$onStopTrackingTouch(rangeSlider, null);

        assertEquals(List.of("setContentDescription [description]", "setTooltipText [tooltip]", "getLifecycle null",
                "Slider onValueChange 0.5 true", "Slider onStartTrackingTouch", "Slider onStopTrackingTouch",
                "RangeSlider onValueChange 2.0 false", "RangeSlider onStartTrackingTouch", "RangeSlider onStopTrackingTouch"),
                calls);
    }

    /** An instance of the interface that records each call and answers with itself where it can. */
    private <T> T recorder(Class<T> type) {
        // Uses the interface's class loader and implements only that one interface.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + Arrays.toString(args));
            // Returns the proxy when the declared return type accepts it, as for setters that
            // return the item, and null otherwise.
            return method.getReturnType().isInstance(proxy) ? proxy : null;
        }));
    }

    /**
     * Inner rather than static, so its methods append to the enclosing test's calls.
     */
    private class SliderRecorder implements Slider.OnChangeListener, Slider.OnSliderTouchListener {
        @Override
        public void onValueChange(Slider slider, float value, boolean fromUser) {
            // The slider argument is not logged, since the test passes null for it.
            calls.add("Slider onValueChange " + value + " " + fromUser);
        }

        @Override
        public void onStartTrackingTouch(Slider slider) {
            calls.add("Slider onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(Slider slider) {
            calls.add("Slider onStopTrackingTouch");
        }
    }

    private class RangeSliderRecorder implements RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener {
        @Override
        public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
            calls.add("RangeSlider onValueChange " + value + " " + fromUser);
        }

        @Override
        public void onStartTrackingTouch(RangeSlider slider) {
            calls.add("RangeSlider onStartTrackingTouch");
        }

        @Override
        public void onStopTrackingTouch(RangeSlider slider) {
            calls.add("RangeSlider onStopTrackingTouch");
        }
    }
}
