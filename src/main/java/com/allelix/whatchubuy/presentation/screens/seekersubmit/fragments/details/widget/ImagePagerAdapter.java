/*
 * Backs the image pager with a list of Uris and builds a fresh ImageFragment for each page on
 * demand. Every change to the list calls notifyDataSetChanged, which redraws the pager and,
 * through the observer ImageFlipper registers, the indicator.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget;

import android.net.Uri;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

class ImagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The adapter owns this list; setUris copies into it, so later changes to the caller's list
     * have no effect here.
     */
    private final List<Uri> uris = new ArrayList<>();

    ImagePagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        // The pager supplies a position in the range 0 to getCount() - 1.
        ImageFragment imageFragment = ImageFragment.newInstance(uris.get(position));
        return imageFragment;
    }

    @Override
    public int getCount() {
        return uris.size();
    }

    // forces the pages to be recreated whenever the list changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    void setUris(final List<Uri> uris) {
        // Clearing and then copying keeps the same list object in place.
        this.uris.clear();
        this.uris.addAll(uris);
        notifyDataSetChanged();
    }

    Uri getUri(final int position) {
        return uris.get(position);
    }

    void removeUri(final Uri uri) {
        // Removes only the first equal Uri; an absent Uri leaves the list unchanged, but the
        // adapter still notifies.
        this.uris.remove(uri);
        notifyDataSetChanged();
    }

    void addUri(final Uri uri) {
        this.uris.add(uri);
        notifyDataSetChanged();
    }
}
