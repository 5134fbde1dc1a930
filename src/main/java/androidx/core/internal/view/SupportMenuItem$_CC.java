/*
 * Static helpers that take a SupportMenuItem explicitly as _this and forward each text setter to
 * that item's own method.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "44c2f00008dac01243fe9871abb98de0b1678393952ad7db235a5b45ff4d7ea8")
public final class SupportMenuItem$_CC {
    /**
     * Passes the description through unchanged and returns the item's own result; a null _this
     * throws NullPointerException.
     */
    public static MenuItem $default$setContentDescription(SupportMenuItem _this, CharSequence contentDescription) {
        return _this.setContentDescription(contentDescription);
    }

    public static MenuItem $default$setTooltipText(SupportMenuItem _this, CharSequence tooltipText) {
        return _this.setTooltipText(tooltipText);
    }
}
