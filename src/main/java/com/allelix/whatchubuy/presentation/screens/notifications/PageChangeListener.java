/*
 * On each page selection, animates the activity's container to the selected page's height, then
 * asks the pager to lay out again for the new size.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final NotificationsActivity activity;

    PageChangeListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.animateTo(activity.pagerAdapter.getFragmentView(position));
        activity.viewPager.requestLayout();
    }
}
