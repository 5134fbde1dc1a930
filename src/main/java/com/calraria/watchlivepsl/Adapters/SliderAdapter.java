/*
 * Feeds an image slider with one page per SliderData in the list it is given. The slider asks
 * getCount how many pages there are. For each page it shows, it calls onCreateViewHolder to
 * inflate slider_layout, then onBindViewHolder to load that entry's image and attach a tap that
 * opens the entry's link.
 */
package com.calraria.watchlivepsl.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calraria.watchlivepsl.Models.SliderData;
import com.calraria.watchlivepsl.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * One slider page per SliderData: its image loaded from imgUrl, and a tap opening its link.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

    private final Context context;
    /**
     * Kept by reference, so a later change to the list shows up at the next getCount and bind.
     */
    private final ArrayList<SliderData> sliderDataArrayList;

    public SliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList) {
        this.context = context;
        this.sliderDataArrayList = sliderDataArrayList;
    }

    @Override
    public int getCount() {
        return sliderDataArrayList.size();
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so that the inflated page itself is returned; the slider then adds
        // the page to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, parent, false);
        return new SliderAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, int position) {
        SliderData sliderData = sliderDataArrayList.get(position);
        Glide.with(context).load(sliderData.getImgUrl()).into(viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind sets a fresh listener, so a page view that is bound again opens the
                // link of the entry bound last.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sliderData.getLink())));
            }
        });
    }

    static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

        final ImageView imageView;

        SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.myimage);
        }
    }
}
