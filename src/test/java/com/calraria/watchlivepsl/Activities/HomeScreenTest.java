/*
 * Robolectric tests for the first screens. MainActivity hides its action bar and its start button
 * opens SecondActivity, and SecondActivity's guide button opens GuideActivity. The home slider
 * reflects the ImageSlider collection: the slider test puts documents into the in-memory
 * Firestore, starts MainActivity and idles the main looper so the query answer and the image loads
 * arrive. It then taps the page shown before and after one auto-cycle step.
 */
package com.calraria.watchlivepsl.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calraria.watchlivepsl.R;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void opensWithoutActionBarAndStartButtonOpensSecondActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(activity.getSupportActionBar().isShowing());
        assertStarts(activity, activity.findViewById(R.id.startBtn), SecondActivity.class);
    }

    @Test
    public void sliderShowsImageSliderDocumentsAndCyclesToTheirLinks() throws Exception {
        // The Firestore replacement keeps documents for the whole run, so the empty case goes first.
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // An empty collection must leave the activity's adapter null after the query answers.
        assertNull(empty.adapter);

        CollectionReference slides = FirebaseFirestore.getInstance().collection("ImageSlider");
        // The field names match SliderData's setters, so each document becomes one slide, as the
        // count of 2 checks.
        slides.add(Map.of("imgUrl", png(0xFF1565C0), "link", "https://example.com/one"));
        slides.add(Map.of("imgUrl", png(0xFF2E7D32), "link", "https://example.com/two"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, activity.adapter.getCount());

        SliderView slider = activity.findViewById(R.id.slider);
        ImageView image = slider.findViewById(R.id.myimage);
        // Glide loads off the main thread, so this waits up to 200 rounds of 25 ms, about 5 s,
        // idling the looper each round to deliver the image.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        assertEquals("https://example.com/one", tapPage(activity, slider));
        // Advancing the looper clock by 3 s runs the delayed auto-cycle step, after which the page
        // shown is the second slide.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("https://example.com/two", tapPage(activity, slider));
    }

    @Test
    public void guideButtonOpensGuideActivity() {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();

        assertStarts(activity, activity.findViewById(R.id.guideBtn), GuideActivity.class);
    }

    /** A one-colour PNG file, for a slide's imgUrl. */
    public static String png(int argb) throws IOException {
        BufferedImage image = new BufferedImage(32, 16, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[32 * 16];
        Arrays.fill(pixels, argb);
        // One int per pixel for a 32 by 16 image; setRGB reads the rows 32 ints apart.
        image.setRGB(0, 0, 32, 16, pixels, 0, 32);
        // The temp file's absolute path serves as imgUrl, which Glide loads from disk; the file is
        // deleted when the JVM exits.
        File file = File.createTempFile("slide", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    private static String tapPage(Activity activity, SliderView slider) {
        // Child 0 is the page on show, because the slider here keeps only one page view at a time.
        slider.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static void assertStarts(Activity activity, View button, Class<?> next) {
        button.performClick();
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
