/*
 * Forwards clicks to ItemFoundFragment.onOpenListingClick; the DebouncingOnClickListener base
 * drops a repeated click that arrives before it resets, so onOpenListingClick runs once per burst.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemFoundOpenListingListener extends DebouncingOnClickListener {
  final ItemFoundFragment_ViewBinding binding;
  final ItemFoundFragment fragment;

  ItemFoundOpenListingListener(ItemFoundFragment_ViewBinding binding, ItemFoundFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onOpenListingClick();
  }
}
