/*
 * Finds the start-chat fragment's progress bar and error text by id and stores them in the
 * fragment's fields. unbind clears those fields again and accepts only one call.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public final class StartChatFragment_ViewBinding implements Unbinder {
  private StartChatFragment target;

  /**
   * Every id used here must exist in the fragment's layout; findRequiredView throws on a missing
   * id.
   */
  public StartChatFragment_ViewBinding(StartChatFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StartChatFragment target = this.target;
    // The cleared target marks the binding as spent, so a second unbind fails here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.errorTextView = null;
  }
}
