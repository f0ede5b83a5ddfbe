/*
 * Shows a list of image pairs as swipeable pages with a dot indicator, and carries that list and
 * the selected page across instance-state saves. initViews inflates the layout, binds viewPager
 * and indicator, and wires up the adapter, indicator and page listener; it runs in each
 * constructor before anything else because every other method uses those views. setImages and
 * onRestoreInstanceState both copy into images and then go through updateViews, while
 * FlipperPageChangeListener writes currentPosition as the user swipes.
 */
package com.allelix.whatchubuy.presentation.widgets.imagesflipper;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image2.ImagePair;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ImageFlipper extends FrameLayout {

    ViewPager viewPager;

    CircleIndicator indicator;

    private ImagePagerAdapter adapter = new ImagePagerAdapter();

    private final List<ImagePair> images = new ArrayList<>();

    /**
     * Package-private so FlipperPageChangeListener can update it; saved under VIEWPAGER_POSITION.
     */
    int currentPosition;

    public ImageFlipper(Context context) {
        super(context);
        initViews();
    }

    public ImageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked; any other state goes to super unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable superState = bundle.getParcelable("STATE");
            ArrayList<ImagePair> newImages = bundle.getParcelableArrayList("IMAGES");
            // A missing list keeps the current images instead of clearing them.
            if (newImages != null) {
                images.clear();
                images.addAll(newImages);
            }
            currentPosition = bundle.getInt("VIEWPAGER_POSITION");
            updateViews(images, currentPosition);
            // Super must receive the state it saved itself, not this wrapper Bundle.
            state = superState;
        }
        super.onRestoreInstanceState(state);
    }

    @Override protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("STATE", super.onSaveInstanceState());
        bundle.putParcelableArrayList("IMAGES", new ArrayList<>(images));
        bundle.putInt("VIEWPAGER_POSITION", currentPosition);
        return bundle;
    }

    public void setImages(List<ImagePair> newImages) {
        // An equal list returns early, so the current page is not reset to 0.
        if (newImages.equals(images)) {
            return;
        }
        images.clear();
        images.addAll(newImages);
        updateViews(newImages, 0);
    }

    /**
     * Chooses the display by count: none hides both views, one shows the pager without dots, and
     * two or more show both and select position.
     */
    private void updateViews(List<ImagePair> images, int position) {
        if (images.isEmpty()) {
            viewPager.setVisibility(GONE);
            indicator.setVisibility(GONE);
        } else if (images.size() == 1) {
            adapter.setImages(images);
            viewPager.setVisibility(VISIBLE);
            indicator.setVisibility(GONE);
        } else {
            adapter.setImages(images);
            viewPager.setVisibility(VISIBLE);
            indicator.setVisibility(VISIBLE);
            viewPager.setCurrentItem(position);
        }
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        adapter.setOnImageClickListener(listener);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_images_flipper, this);
        ButterKnife.bind(this);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // Lets the indicator redraw its dots whenever the adapter calls notifyDataSetChanged.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());

        viewPager.addOnPageChangeListener(new FlipperPageChangeListener(this));
    }

}
