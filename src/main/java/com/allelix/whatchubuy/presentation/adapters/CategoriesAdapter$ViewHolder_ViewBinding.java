/*
 * ButterKnife binding for CategoriesAdapter.ViewHolder. The constructor finds the category image
 * and text views in the item layout and stores them in the holder's fields, failing if either is
 * missing or of another type. unbind clears those fields again.
 */
package com.allelix.whatchubuy.presentation.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter.ViewHolder target;

  public CategoriesAdapter$ViewHolder_ViewBinding(CategoriesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.image_category, "field 'categoryImageView'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'categoryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImageView = null;
    target.categoryTextView = null;
  }
}
