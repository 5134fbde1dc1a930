/*
 * Presents four buttons that each lead to the same article screen behind an interstitial ad, with
 * a banner ad on the page itself. A click starts an asynchronous interstitial load and then shows
 * a non-cancelable loading dialog. The load callback either shows the ad or, on failure, dismisses
 * the dialog and opens ArticleActivity. Once the ad shows, the full-screen callback dismisses the
 * dialog, and dismissal or a show failure opens ArticleActivity. The dialog and interstitial
 * fields are shared between the click handlers and these callbacks.
 */
package com.calraria.watchlivepsl.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calraria.watchlivepsl.MyApplication;
import com.calraria.watchlivepsl.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Lists four guide buttons; each shows a loading dialog, loads an interstitial, and opens
 * ArticleActivity after the ad closes or fails to load or show.
 */
public class GuideActivity extends AppCompatActivity {

    /**
     * Log tag for most of the log calls here; it is used only to filter log output.
     */
    private static final String TAG = "ContentValues";

    LinearLayout oneButton, twoButton, threeBtn, fourBtn;
    /**
     * Holds the most recently created loading dialog; each click replaces it, and the ad callbacks
     * dismiss whichever dialog is current when they run.
     */
    Dialog dialog = null;

    private AdView mAdView;
    /**
     * Set when a load succeeds and cleared to null once the ad is dismissed or fails to show or
     * load.
     */
    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        getSupportActionBar().hide();

        oneButton = findViewById(R.id.oneButton);
        twoButton = findViewById(R.id.twoButton);
        threeBtn = findViewById(R.id.threeBtn);
        fourBtn = findViewById(R.id.fourBtn);

        mAdView = new AdView(this);
        mAdView.setAdUnitId(MyApplication.admobBanner);
        mAdView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        FrameLayout adContainerView = findViewById(R.id.adContainerView);
        adContainerView.addView(mAdView);

        // All four buttons have identical handlers and lead to the same article. The load is
        // started before the dialog is built, but the load completes asynchronously, so its
        // callbacks run after this handler returns and the dialog field is set.
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdmobInterstitial();
                loadingDialog();
            }
        });

        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdmobInterstitial();
                loadingDialog();
            }
        });

        threeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdmobInterstitial();
                loadingDialog();
            }
        });

        fourBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAdmobInterstitial();
                loadingDialog();
            }
        });
    }

    /**
     * Not cancelable, so a back press cannot close it; only the ad callbacks dismiss it.
     */
    private void loadingDialog() {
        dialog = new Dialog(GuideActivity.this);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void loadAdmobInterstitial(){

        // A fresh request is built per click, so each call starts an independent load with the
        // interstitial unit id from MyApplication.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(GuideActivity.this,MyApplication.admobInterstitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The ad is shown as soon as it loads, so the user waits behind the
                        // loading dialog until this point or until a load failure.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(GuideActivity.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // This callback decides where the user goes next: showing dismisses the
                        // dialog, and either dismissal or a show failure opens ArticleActivity.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Dropping the reference means the next click must load a new ad;
                                // the dialog was already closed in onAdShowedFullScreenContent.
                                mInterstitialAd = null;
                                Intent intent = new Intent(GuideActivity.this, ArticleActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // On a show failure the user still reaches the article, just
                                // without an ad.
                                mInterstitialAd = null;
                                // The dialog is closed here because onAdShowedFullScreenContent,
                                // which normally dismisses it, does not run when showing fails.
                                dialog.dismiss();
                                Intent intent = new Intent(GuideActivity.this, ArticleActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                                // Closing the dialog once the ad covers the screen means it is
                                // already gone when the user comes back from the ad.
                                dialog.dismiss();
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                        // A load failure skips the ad entirely: the dialog closes and the article
                        // opens at once.
                        dialog.dismiss();
                        Intent intent = new Intent(GuideActivity.this, ArticleActivity.class);
                        startActivity(intent);
                    }
                });

    }

    @Override
    public void onPause() {
        // Pausing the banner before the superclass call stops its refresh while the screen is
        // hidden, including while an interstitial covers it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The banner restarts only after the superclass has finished resuming the activity.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroying the banner releases its resources before the activity is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
