/*
 * Copies each page the ViewPager selects into the owning flipper's currentPosition, which the
 * flipper saves with its instance state.
 */
package com.allelix.whatchubuy.presentation.widgets.imagesflipper;

import androidx.viewpager.widget.ViewPager;

class FlipperPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final ImageFlipper flipper;

    FlipperPageChangeListener(ImageFlipper flipper) {
        this.flipper = flipper;
    }

    @Override public void onPageSelected(int position) {
        flipper.currentPosition = position;
    }

}
