/*
 * Reacts to the filter drawer only when it closes; slide, open and state-change callbacks do
 * nothing.
 */
package com.allelix.whatchubuy.presentation.screens.listings;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class ListingsDrawerListener implements DrawerLayout.DrawerListener {

  final ListingsActivity activity;

  ListingsDrawerListener(ListingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {

  }

  @Override
  public void onDrawerOpened(View drawerView) {

  }

  /**
   * Resets the filter view's options, notifies the presenter, and only then clears filterOpen, so
   * the flag is still true while the presenter handles the close.
   */
  @Override
  public void onDrawerClosed(View drawerView) {
    activity.filterView.resetOptions();
    activity.presenter.onFilterClosed();
    activity.filterOpen = false;
  }

  @Override
  public void onDrawerStateChanged(int newState) {

  }
}
