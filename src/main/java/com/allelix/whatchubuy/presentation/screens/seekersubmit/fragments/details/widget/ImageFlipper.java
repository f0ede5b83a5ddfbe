/*
 * Shows a swipeable row of image pages, one ImageFragment per Uri, with a dot indicator that
 * follows the pager. setFragmentManager must run first, because it creates the ImagePagerAdapter
 * that every other method reads; until then the adapter field is null. After that, setImages,
 * addImage and removeCurrentImage change the image list, and each change notifies the adapter so
 * the pager and the indicator refresh together.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ImageFlipper extends FrameLayout {

    private ImagePagerAdapter adapter;

    ViewPager viewPager;
    CircleIndicator indicator;

    public ImageFlipper(final Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating into this layout attaches the pager and the indicator as children, so the bind
        // call below can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_images_flipper, this);

        // Fills viewPager and indicator through ImageFlipper_ViewBinding; both fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    public void setFragmentManager(final FragmentManager fragmentManager) {
        adapter = new ImagePagerAdapter(fragmentManager);
        viewPager.setAdapter(adapter);

        indicator.setViewPager(viewPager);
        // keeps the indicator in sync when images are added or removed
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    public Uri getCurrentImage() {
        // With no images the adapter's list lookup throws IndexOutOfBoundsException, so callers
        // should check isEmpty first.
        int currentItem = viewPager.getCurrentItem();
        return adapter.getUri(currentItem);
    }

    public void removeCurrentImage() {
        // Removal goes by Uri equality, so if the same Uri appears twice the first equal entry is
        // removed, which need not be the page on screen.
        adapter.removeUri(getCurrentImage());
    }

    public ImageFlipper(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageFlipper(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setImages(final List<Uri> uris) {
        adapter.setUris(uris);
    }

    public void addImage(final Uri uri) {
        adapter.addUri(uri);
        int numOfImages = adapter.getCount();
        // Jumps to the new last page; after a third image is added the count is 3 and the pager
        // moves to index 2.
        viewPager.setCurrentItem(numOfImages - 1);
    }

    public boolean isEmpty() {
        return adapter.getCount() == 0;
    }
}
