/*
 * Static helper that forwards a value change to a RangeSlider listener, casting the untyped slider
 * argument first.
 */
package com.google.android.material.slider;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "44c2f00008dac01243fe9871abb98de0b1678393952ad7db235a5b45ff4d7ea8")
public final class RangeSlider$OnChangeListener$_CC {
    /**
     * A slider that is not a RangeSlider fails the cast with ClassCastException before the
     * listener runs.
     */
    public static void $default$onValueChange(RangeSlider.OnChangeListener _this, Object slider, float value, boolean fromUser) {
        _this.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
