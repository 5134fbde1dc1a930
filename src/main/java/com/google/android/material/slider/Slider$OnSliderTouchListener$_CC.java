/*
 * Static helpers that forward touch start and stop to a Slider touch listener, casting the untyped
 * slider to Slider.
 */
package com.google.android.material.slider;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "44c2f00008dac01243fe9871abb98de0b1678393952ad7db235a5b45ff4d7ea8")
public final class Slider$OnSliderTouchListener$_CC {
    /**
     * A null slider passes the cast unchanged, while any other type throws ClassCastException.
     */
    public static void $default$onStartTrackingTouch(Slider.OnSliderTouchListener _this, Object slider) {
        _this.onStartTrackingTouch((Slider) slider);
    }

    public static void $default$onStopTrackingTouch(Slider.OnSliderTouchListener _this, Object slider) {
        _this.onStopTrackingTouch((Slider) slider);
    }
}
