/*
 * Passes a debounced tap on the search field's clear icon to SearchInput.onClearClick, ignoring a
 * rapid repeat click.
 */
package com.allelix.whatchubuy.presentation.widgets.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClearListener extends DebouncingOnClickListener {
  final SearchInput_ViewBinding binding;
  final SearchInput input;

  SearchClearListener(SearchInput_ViewBinding binding, SearchInput input) {
    this.binding = binding;
    this.input = input;
  }

  @Override
  public void doClick(View clicked) {
    input.onClearClick();
  }
}
