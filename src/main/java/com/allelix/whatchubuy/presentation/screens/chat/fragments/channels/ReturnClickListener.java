/*
 * Debounced click listener for the channels return button that forwards each click it accepts to
 * the fragment's onReturnClick. ChannelsFragment_ViewBinding attaches it and removes it in unbind.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnClickListener extends DebouncingOnClickListener {
  final ChannelsFragment_ViewBinding binding;

  final ChannelsFragment fragment;

  ReturnClickListener(ChannelsFragment_ViewBinding binding, ChannelsFragment fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onReturnClick();
  }
}
