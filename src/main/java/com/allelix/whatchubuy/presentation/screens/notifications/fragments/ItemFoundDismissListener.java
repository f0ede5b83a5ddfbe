/*
 * Forwards clicks on the item-found notification's dismiss control to
 * ItemFoundFragment.onDismissClick; the debouncing base lets only the first of a rapid run of
 * clicks reach doClick.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemFoundDismissListener extends DebouncingOnClickListener {
  final ItemFoundFragment_ViewBinding binding;
  final ItemFoundFragment fragment;

  ItemFoundDismissListener(ItemFoundFragment_ViewBinding binding, ItemFoundFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDismissClick();
  }
}
