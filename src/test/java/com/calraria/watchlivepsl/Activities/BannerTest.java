/*
 * Checks under Robolectric that MainActivity, GuideActivity and ArticleActivity each put an AdView
 * with the app's banner unit id first in adContainerView and pass their lifecycle on to it. The
 * AdView used in tests logs loadAd, pause, resume and destroy. Each activity's log is compared
 * once after setup and again after a full run to destroy.
 */
package com.calraria.watchlivepsl.Activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calraria.watchlivepsl.MyApplication;
import com.calraria.watchlivepsl.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void eachBannerLoadsAndFollowsItsActivity() {
        assertBannerFollows(MainActivity.class);
        assertBannerFollows(GuideActivity.class);
        assertBannerFollows(ArticleActivity.class);
    }

    private static void assertBannerFollows(Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        FrameLayout container = controller.get().findViewById(R.id.adContainerView);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(MyApplication.admobBanner, banner.getAdUnitId());
        assertEquals(List.of("loadAd", "resume"), banner.getCalls());

        controller.pause().resume().pause().stop().destroy();
        // stop leaves no entry in the log; only pause, resume and destroy reach the banner.
        assertEquals(List.of("loadAd", "resume", "pause", "resume", "pause", "destroy"), banner.getCalls());
    }
}
