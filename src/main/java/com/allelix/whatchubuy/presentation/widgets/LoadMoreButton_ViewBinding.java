/*
 * Connects LoadMoreButton's content group, count and load-more labels and progress bar to its
 * inflated layout by id, and clears them on unbind. ButterKnife.bind on the button creates it.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class LoadMoreButton_ViewBinding implements Unbinder {
  private LoadMoreButton target;

  public LoadMoreButton_ViewBinding(LoadMoreButton target, View source) {
    this.target = target;

    // Each lookup throws if an id is missing under source or its view has another type, and the
    // quoted text names the field.
    target.contentViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentViewGroup'", ViewGroup.class);
    target.itemsCountTextView = Utils.findRequiredViewAsType(source, R.id.text_items_count, "field 'itemsCountTextView'", TextView.class);
    target.loadMoreTextView = Utils.findRequiredViewAsType(source, R.id.text_load_more, "field 'loadMoreTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadMoreButton target = this.target;
    // Unbinding twice is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentViewGroup = null;
    target.itemsCountTextView = null;
    target.loadMoreTextView = null;
    target.progressBar = null;
  }
}
