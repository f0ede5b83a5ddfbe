/*
 * Forwards clicks to NewCommentFragment.onReplyClick; the debouncing base lets only the first of a
 * rapid run of clicks through, so a double tap calls onReplyClick once.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCommentReplyListener extends DebouncingOnClickListener {
  final NewCommentFragment_ViewBinding binding;
  final NewCommentFragment fragment;

  NewCommentReplyListener(NewCommentFragment_ViewBinding binding, NewCommentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onReplyClick();
  }
}
