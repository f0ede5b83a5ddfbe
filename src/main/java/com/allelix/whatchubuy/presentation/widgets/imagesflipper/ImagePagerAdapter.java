/*
 * Supplies one ImageView page per image pair to the ViewPager, loading each pair's small image URL
 * with a grey placeholder. setImages replaces the list and notifies observers; because
 * getItemPosition reports every page as gone, the pager then drops and rebuilds all pages. Taps
 * report the page index to whatever listener is set at the time of the tap.
 */
package com.allelix.whatchubuy.presentation.widgets.imagesflipper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

class ImagePagerAdapter extends PagerAdapter {

    private final List<ImagePair> images = new ArrayList<>();

    private ImageClickListener clickListener;

    @Override public int getCount() {
        return images.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        ViewGroup.LayoutParams params = new ViewPager.LayoutParams();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height following the
        // image and kept in proportion by adjustViewBounds.
        params.width = -1;
        params.height = -2;
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        container.addView(imageView);
        ImagePair imagePair = images.get(position);
        ImageLoader.loadWithGreyPlaceholder(imageView, imagePair.getSmallImageUrl());

        imageView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the page exists still gets the
            // tap.
            if (clickListener != null) {
                clickListener.onImageClick(position);
            }
        });

        return imageView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    void setImages(List<ImagePair> newImages) {
        images.clear();
        images.addAll(newImages);
        notifyDataSetChanged();
    }

    void setOnImageClickListener(ImageClickListener listener) {
        clickListener = listener;
    }

    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
