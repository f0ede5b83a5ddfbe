/*
 * Connects ChannelsFragment to its layout. The constructor looks up the channel list, the
 * empty-state group and the progress bar by id and stores them in the fragment's fields. It then
 * attaches a debounced ReturnClickListener that calls onReturnClick to the return button. unbind()
 * clears the three fields and the button listener, and a second call throws.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public final class ChannelsFragment_ViewBinding implements Unbinder {
  private ChannelsFragment target;

  /**
   * Kept only so that unbind can detach the click listener, since the fragment has no field for
   * this button.
   */
  private View returnButtonView;

  public ChannelsFragment_ViewBinding(final ChannelsFragment target, View source) {
    this.target = target;

    View view;
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_channels, "field 'channelsRecyclerView'", RecyclerView.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'emptyGroup'", Group.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The description string goes into the error that ButterKnife raises when no view with this id
    // exists in source.
    view = Utils.findRequiredView(source, R.id.button_return, "method 'onReturnClick'");
    returnButtonView = view;
    view.setOnClickListener(new ReturnClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChannelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelsRecyclerView = null;
    target.emptyGroup = null;
    target.progressBar = null;

    // Clearing the listener stops the button from holding a reference to the fragment after
    // unbind.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
