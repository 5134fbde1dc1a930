// Replacement for the auto image slider library, which no registry serves: a view that shows one page
// of its adapter at a time. Once auto cycle is on and started, it moves to the next page every
// scroll time, in the auto cycle direction: 0 forward, 1 backward (both wrap around at the ends),
// 2 back and forth (turning at either end). Pages replace one another without animation.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycle;
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private int step = 1;
    private int direction;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        step = 1;
        showPage(0);
    }

    /**
     * Ignored here, while the library applies the chosen page transformation.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    /** Starts the cycle afresh; a cycle started before is replaced. */
    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    private void cycle() {
        int count = adapter.getCount();
        if (count > 1) {
            if (direction == 2) {
                if (position + step < 0 || position + step >= count) {
                    step = -step;
                }
                showPage(position + step);
            } else {
                showPage((position + (direction == 1 ? count - 1 : 1)) % count);
            }
        }
        startAutoCycle();
    }

    private void showPage(int page) {
        position = page;
        removeAllViews();
        if (page < adapter.getCount()) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, page);
            addView(holder.itemView);
        }
    }
}
