/*
 * Finds the filter text and close icon in a category row and assigns them to its view holder;
 * unbind clears both fields. ButterKnife throws if either id is missing from the row layout.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CategoriesAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapterDelegate.ViewHolder target;

  public CategoriesAdapterDelegate$ViewHolder_ViewBinding(CategoriesAdapterDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'filterTextView'", TextView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'closeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapterDelegate.ViewHolder target = this.target;
    // Nulling target on the first unbind makes a second call throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTextView = null;
    target.closeImageView = null;
  }
}
