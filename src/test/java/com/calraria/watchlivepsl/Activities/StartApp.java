/*
 * Runnable demo rather than a check. It seeds the ImageSlider collection with two one-colour
 * slides, starts MainActivity and lets the main looper deliver the query answer. It then prints
 * the slide count and the start button's text. It asserts nothing, so it fails only if something
 * throws.
 */
package com.calraria.watchlivepsl.Activities;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.calraria.watchlivepsl.R;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Starts the app under Robolectric and prints its home screen: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        CollectionReference slides = FirebaseFirestore.getInstance().collection("ImageSlider");
        slides.add(Map.of("imgUrl", HomeScreenTest.png(0xFF1565C0), "link", "https://example.com/one"));
        slides.add(Map.of("imgUrl", HomeScreenTest.png(0xFF2E7D32), "link", "https://example.com/two"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle, the posted query has not yet answered when adapter is read below.
        shadowOf(getMainLooper()).idle();

        Button startBtn = activity.findViewById(R.id.startBtn);
        System.out.println("Home screen: the slider holds " + activity.adapter.getCount()
                + " slides; the start button reads \"" + startBtn.getText() + "\"");
    }
}
