/*
 * Forwards clicks to ListingSubmittedFragment.onListingClick; the DebouncingOnClickListener base
 * drops repeat clicks that arrive before it re-enables itself, so doClick runs once per burst of
 * taps.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListingSubmittedClickListener extends DebouncingOnClickListener {
  final ListingSubmittedFragment_ViewBinding binding;
  final ListingSubmittedFragment fragment;

  ListingSubmittedClickListener(ListingSubmittedFragment_ViewBinding binding,
      ListingSubmittedFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onListingClick();
  }
}
