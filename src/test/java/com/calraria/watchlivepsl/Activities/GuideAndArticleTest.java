/*
 * Checks that each of GuideActivity's four buttons shows a dialog, then closes it and starts
 * ArticleActivity once the interstitial flow ends, whether the ad shows, fails to load or fails to
 * show. It also checks that ArticleActivity displays the guide text. The ads class used here
 * answers load and show through posts on the main looper, so each check clicks and then idles the
 * looper to run those answers.
 */
package com.calraria.watchlivepsl.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.calraria.watchlivepsl.MyApplication;
import com.calraria.watchlivepsl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideAndArticleTest {

    @Test
    public void eachGuideButtonOpensArticleOnceItsInterstitialCloses() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();

        // One activity serves all four clicks; getNextStartedActivity takes one intent off the
        // queue per call, so each button must start its own.
        for (int button : new int[] {R.id.oneButton, R.id.twoButton, R.id.threeBtn, R.id.fourBtn}) {
            assertDialogThenArticle(activity, button);
        }
    }

    @Test
    public void interstitialThatFailsToLoadStillOpensArticle() {
        String unitId = MyApplication.admobInterstitial;
        // An empty unit id makes the load fail with no fill; the finally block restores the shared
        // static for later tests.
        MyApplication.admobInterstitial = "";
        try {
            assertDialogThenArticle(Robolectric.buildActivity(GuideActivity.class).setup().get(), R.id.oneButton);
        } finally {
            MyApplication.admobInterstitial = unitId;
        }
    }

    @Test
    public void interstitialThatFailsToShowStillOpensArticle() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        controller.get().findViewById(R.id.twoButton).performClick();
        // Pausing before the posted show runs leaves the activity below RESUMED, so the show
        // reports a failure instead of shown then dismissed.
        controller.pause();

        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ArticleActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articleShowsTheGuideText() {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();

        TextView article = activity.findViewById(R.id.articleTxt);
        assertTrue(article.getText().toString().startsWith("Cricket is one of the most popular sports"));
    }

    private static void assertDialogThenArticle(GuideActivity activity, int button) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is shown synchronously on click, before any posted ad answer runs.
        assertTrue(dialog.isShowing());

        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(ArticleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
