/*
 * Binds the text_tag view to a grid cell holder and clears it on unbind. The lookup fails if the
 * view is missing or is not a TextView, and unbinding twice throws.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CategorySelectionAdapter$ViewHolder_ViewBinding implements Unbinder {

  private CategorySelectionAdapter.ViewHolder target;

  public CategorySelectionAdapter$ViewHolder_ViewBinding(CategorySelectionAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tagTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategorySelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTextView = null;
  }
}
