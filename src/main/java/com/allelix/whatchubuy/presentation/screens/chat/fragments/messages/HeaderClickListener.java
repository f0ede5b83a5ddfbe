/*
 * Debounced click listener for the message header layout that forwards each accepted click to
 * MessagesFragment.onHeaderClick. It is set and cleared by MessagesFragment_ViewBinding.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener extends DebouncingOnClickListener {
  final MessagesFragment_ViewBinding binding;

  final MessagesFragment fragment;

  HeaderClickListener(MessagesFragment_ViewBinding binding, MessagesFragment fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onHeaderClick();
  }
}
