/*
 * Grid span lookup for the listings adapter: items whose view type is 1 take 2 spans, and every
 * other type takes 1.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import androidx.recyclerview.widget.GridLayoutManager;

class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  final MainActivity activity;

  MainSpanSizeLookup(MainActivity activity) {
    this.activity = activity;
  }

  @Override public int getSpanSize(int position) {
    int type = activity.listingsAdapter.getItemViewType(position);
    return type == 1 ? 2 : 1;
  }
}
