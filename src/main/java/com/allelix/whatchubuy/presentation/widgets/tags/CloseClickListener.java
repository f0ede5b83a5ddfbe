/*
 * Passes debounced clicks on a CategoryView's close icon to that view's onCloseClick, which
 * reports its category to the registered close listener, if there is one.
 */
package com.allelix.whatchubuy.presentation.widgets.tags;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final CategoryView_ViewBinding viewBinding;

  final CategoryView view;

  CloseClickListener(CategoryView_ViewBinding viewBinding, CategoryView view) {
    super();
    this.viewBinding = viewBinding;
    this.view = view;
  }

  @Override
  public void doClick(View clickedView) {
    view.onCloseClick();
  }
}
