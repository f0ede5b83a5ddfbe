/*
 * Forwards clicks on the bonus notification's dismiss control to BonusFragment.onDismissClick; the
 * ButterKnife debouncing base lets only the first of a rapid run of clicks reach doClick.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusDismissListener extends DebouncingOnClickListener {
  final BonusFragment_ViewBinding binding;
  final BonusFragment fragment;

  BonusDismissListener(BonusFragment_ViewBinding binding, BonusFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDismissClick();
  }
}
