// Stand-in for the Google Mobile Ads banner view: the ads service is not rebuilt here. It shows no ad;
// it keeps its unit id and size and the calls that the activity made on it, in order.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private final List<String> calls = new ArrayList<>();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only records the call. The real AdView throws here unless the ad size and unit id were set
     * first.
     */
    public void loadAd(AdRequest adRequest) {
        calls.add("loadAd");
    }

    public void pause() {
        calls.add("pause");
    }

    public void resume() {
        calls.add("resume");
    }

    public void destroy() {
        calls.add("destroy");
    }

    /** The names of the calls to loadAd, pause, resume and destroy, in order. */
    public List<String> getCalls() {
        return calls;
    }
}
