/*
 * Scroll listener that sets MainActivity.timerActive to true when the list comes to rest and to
 * false while it is being dragged or settling.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import androidx.recyclerview.widget.RecyclerView;

class MainScrollStateListener extends RecyclerView.OnScrollListener {

  final MainActivity activity;

  MainScrollStateListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    activity.timerActive = newState == RecyclerView.SCROLL_STATE_IDLE;
  }
}
