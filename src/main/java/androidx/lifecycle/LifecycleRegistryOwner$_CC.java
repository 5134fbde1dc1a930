/*
 * One static helper that calls getLifecycle on the given owner and returns its result unchanged.
 */
package androidx.lifecycle;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "44c2f00008dac01243fe9871abb98de0b1678393952ad7db235a5b45ff4d7ea8")
public final class LifecycleRegistryOwner$_CC {
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner _this) {
        return _this.getLifecycle();
    }
}
