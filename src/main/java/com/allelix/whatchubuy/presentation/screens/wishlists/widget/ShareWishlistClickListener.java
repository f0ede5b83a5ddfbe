/*
 * Forwards clicks on the share group to WishlistActions.onShareWishlistClick, with the debouncing
 * base dropping rapid repeat clicks before doClick runs.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWishlistClickListener extends DebouncingOnClickListener {
  final WishlistActions_ViewBinding binding;
  final WishlistActions actions;

  ShareWishlistClickListener(WishlistActions_ViewBinding binding, WishlistActions actions) {
    super();
    this.binding = binding;
    this.actions = actions;
  }

  @Override
  public void doClick(View view) {
    actions.onShareWishlistClick();
  }
}
