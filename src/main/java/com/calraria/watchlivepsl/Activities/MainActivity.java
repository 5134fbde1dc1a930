/*
 * Home screen that fetches slider entries from the Firestore collection ImageSlider and shows them
 * in an auto-cycling image slider, with a banner ad below. onCreate creates the Firestore instance
 * and the empty list before loadImages runs, because the query callback appends to that list. The
 * start button opens SecondActivity, and the banner follows pause, resume and destroy.
 */
package com.calraria.watchlivepsl.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calraria.watchlivepsl.Adapters.SliderAdapter;
import com.calraria.watchlivepsl.Models.SliderData;
import com.calraria.watchlivepsl.MyApplication;
import com.calraria.watchlivepsl.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled only by the Firestore success callback; the adapter is handed this same list.
     */
    private ArrayList<SliderData> sliderDataArrayList;
    FirebaseFirestore db;
    private SliderView sliderView;
    Button startBtn;
    SliderAdapter adapter;

    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        db = FirebaseFirestore.getInstance();
        sliderDataArrayList = new ArrayList<>();

        startBtn = findViewById(R.id.startBtn);
        sliderView = findViewById(R.id.slider);

        // Called after db and the list are initialised; the query is asynchronous, so the slider
        // stays empty until results arrive.
        loadImages();

        mAdView = new AdView(this);
        mAdView.setAdUnitId(MyApplication.admobBanner);
        mAdView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        FrameLayout adContainerView = findViewById(R.id.adContainerView);
        adContainerView.addView(mAdView);

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SecondActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loadImages(){
        db.collection("ImageSlider").get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        // Each document is mapped onto SliderData, and only imgUrl and link are
                        // copied into a new instance that goes into the list.
                        for (QueryDocumentSnapshot snapshot : queryDocumentSnapshots) {
                            SliderData sliderData = snapshot.toObject(SliderData.class);

                            SliderData sliderData1 = new SliderData();

                            sliderData1.setImgUrl(sliderData.getImgUrl());
                            sliderData1.setLink(sliderData.getLink());
                            sliderDataArrayList.add(sliderData1);

                            // The adapter and slider settings are rebuilt on every pass of the
                            // loop. With three documents, for example, the adapter is created
                            // three times and the last one holds all three entries, while an empty
                            // result sets no adapter at all.
                            adapter = new SliderAdapter(MainActivity.this, sliderDataArrayList);
                            sliderView.setSliderAdapter(adapter);
                            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            sliderView.setAutoCycleDirection(2);
                            // Each slide stays for three seconds before auto-cycling to the next.
                            sliderView.setScrollTimeInSec(3);
                            sliderView.setAutoCycle(true);
                            sliderView.startAutoCycle();
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // Pausing the banner before the superclass call stops ad refresh while the activity is not
        // in the foreground.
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
