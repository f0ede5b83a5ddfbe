/*
 * Click listener for a guide page's action button that forwards each click let through by the
 * ButterKnife DebouncingOnClickListener base class to GuideFragment.onActionClick.
 */
package com.allelix.whatchubuy.presentation.screens.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final GuideFragment_ViewBinding binding;
  final GuideFragment fragment;

  ActionClickListener(GuideFragment_ViewBinding binding, GuideFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View source) {
    fragment.onActionClick();
  }
}
