/*
 * Forwards a debounced tap on the reply text to CommentView.onReplyClick; ButterKnife's
 * DebouncingOnClickListener ignores a rapid repeat click.
 */
package com.allelix.whatchubuy.presentation.widgets.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener extends DebouncingOnClickListener {
  final CommentView_ViewBinding binding;
  final CommentView view;

  ReplyClickListener(CommentView_ViewBinding binding, CommentView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View clicked) {
    view.onReplyClick();
  }
}
