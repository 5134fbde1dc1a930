// Stand-in for the Google Mobile Ads interstitial: the ads service is not rebuilt here. A load
// answers later on the main thread, with an ad for any non-empty unit id and a "no fill" error for
// an empty one; showing the ad reports it shown, then closed, and draws nothing, or reports that
// it failed to show when the activity is no longer in the foreground by then.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(
                        new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback == null) {
                return;
            }
            if (activity instanceof LifecycleOwner && !((LifecycleOwner) activity).getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError(3, "The app is not in the foreground.", "com.google.android.gms.ads"));
            } else {
                // Reports the ad closed right after it is shown, unlike the real ad, which reports
                // dismissal only when the user closes it.
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
