/*
 * Debounced click listener for the send-message image that forwards each accepted click to
 * MessagesFragment.onSendMessageClick. It is attached and removed by MessagesFragment_ViewBinding.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMessageClickListener extends DebouncingOnClickListener {
  final MessagesFragment_ViewBinding binding;

  final MessagesFragment fragment;

  SendMessageClickListener(MessagesFragment_ViewBinding binding, MessagesFragment fragment) {
    this.binding = binding;

    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSendMessageClick();
  }
}
