/*
 * Displays a fixed block of guide text with a banner ad beneath it. onCreate inflates the layout
 * and fills the article view with a hard-coded string. It then builds an AdView in code using the
 * banner unit id from MyApplication and attaches it to the layout's ad container. The three
 * lifecycle overrides forward pause, resume and destroy to that same AdView, so the banner stops
 * refreshing while the screen is hidden and releases its resources when the activity ends.
 */
package com.calraria.watchlivepsl.Activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calraria.watchlivepsl.MyApplication;
import com.calraria.watchlivepsl.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Shows a fixed guide text with a banner ad; reached from GuideActivity once an interstitial is
 * dismissed or fails to load or show.
 */
public class ArticleActivity extends AppCompatActivity {

    /**
     * Kept as a field so the lifecycle overrides can reach the banner created in onCreate; it is
     * null only before onCreate has run, which is what their null checks guard against.
     */
    private  AdView mAdView;
    TextView titleTxt;
    TextView articleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        // getSupportActionBar returns null when the theme supplies no action bar, so this call
        // relies on the activity theme providing one.
        getSupportActionBar().hide();

        titleTxt = findViewById(R.id.titleTxt);
        articleTxt = findViewById(R.id.articleTxt);

        // The article body is a literal string set once, with embedded \n sequences making the
        // paragraph breaks; titleTxt is looked up but its text is left as the layout defines it.
        articleTxt.setText("Cricket is one of the most popular sports in the world, with millions of fans tuning in to watch live matches. If you're a cricket fan and want to know how to watch live cricket matches, this complete guide will help you. From online streaming to TV channels, we'll cover all the ways you can catch your favorite teams in action.Watch Live Cricket on TV\n" +
                "Watching cricket on TV is a popular option for many fans. There are several TV channels that broadcast live cricket matches, including:Star Sports: One of the most popular sports channels in India, Star Sports broadcasts live cricket matches from all over the world. You can subscribe to the channel through your cable or satellite provider.Sky Sports: If you're in the UK, Sky Sports is the go-to channel for live cricket matches. You can watch the matches on TV or online through the Sky Go app.SuperSport: This South African sports channel broadcasts live cricket matches from all over the world. You can subscribe to the channel through your cable or satellite provider.Willow TV: This is a dedicated cricket channel in the US, and it broadcasts live cricket matches from around the world. You can subscribe to the channel through your cable or satellite provider.Watch Live Cricket OnlineWatching live cricket online is becoming increasingly popular, and there are several websites and apps that stream live matches. Here are some of the most popular options:Hotstar: Hotstar is a popular online streaming platform in India, and it broadcasts live cricket matches from all over the world. You can watch the matches on your computer, smartphone, or tablet.ESPN+: ESPN+ is a sports streaming service in the US, and it broadcasts live cricket matches from around the world. You can watch the matches on your computer, smartphone, or tablet.\n" +
                "\n" +
                "Willow TV: Willow TV also has an online streaming service, which allows you to watch live cricket matches on your computer, smartphone, or tablet.\n" +
                "\n" +
                "Sky Go: If you're in the UK and have a Sky Sports subscription, you can watch live cricket matches on your computer, smartphone, or tablet through the Sky Go app.\n" +
                "\n" +
                "Watch Live Cricket on Mobile\n" +
                "If you're on the go and don't have access to a TV or computer, you can still watch live cricket matches on your mobile device. Here are some of the most popular mobile apps for live cricket streaming:\n" +
                "Hotstar: Hotstar has a mobile app that allows you to watch live cricket matches on your smartphone or tablet.\n" +
                "\n" +
                "ESPN+: ESPN+ also has a mobile app that allows you to watch live cricket matches on your smartphone or tablet.\n" +
                "\n" +
                "Willow TV: Willow TV has a mobile app that allows you to watch live cricket matches on your smartphone or tablet.\n" +
                "\n" +
                "Cricbuzz: Cricbuzz is a popular cricket news and scorecard app, but it also streams live cricket matches. You can watch the matches on your smartphone or tablet.\n" +
                "\n" +
                "Watch Live Cricket on Social Media\n" +
                "Social media platforms like Facebook and Twitter are also starting to stream live cricket matches. Here are some of the most popular options:\n" +
                "Facebook: Facebook has partnered with several cricket boards to stream live matches on its platform. You can watch the matches on your computer or mobile device.\n" +
                "\n" +
                "Twitter: Twitter also streams live cricket matches through its platform. You can watch the matches on your computer or mobile device.\n" +
                "\n" +
                "Watch Live Cricket for Free\n" +
                "If you don't want to pay for a subscription to a TV channel or online streaming service, there are some options for watching live cricket matches for free. Here are some of the most popular options:\n" +
                "Crictime: Crictime is a free online streaming website that broadcasts live cricket matches from all over the world.\n" +
                "\n" +
                "");


        // The banner is built in code rather than declared in XML, so its unit id and size have to
        // be set here before loadAd is called.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(MyApplication.admobBanner);
        mAdView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The banner is attached to the container after loadAd has been called, and the ad appears
        // once the request completes.
        FrameLayout adContainerView = findViewById(R.id.adContainerView);
        adContainerView.addView(mAdView);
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
        // Destroying the banner releases its resources before the activity is torn down, and it
        // must not be used after this call.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
