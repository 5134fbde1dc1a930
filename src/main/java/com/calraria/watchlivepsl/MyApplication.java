package com.calraria.watchlivepsl;

import android.app.Application;

/**
 * The app's Application; holds the AdMob unit ids that the activities read (AdMob's test units).
 */
public class MyApplication extends Application {

    public static String admobBanner = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Not final, so GuideAndArticleTest can set it empty and then restore it.
     */
    public static String admobInterstitial = "ca-app-pub-3940256099942544/1033173712";
}
