/*
 * Looks up the dialog's six views by id in the inflated layout and assigns them to its
 * package-private fields, then clears them again on unbind. Each lookup fails at bind time if the
 * id is absent or the view has the wrong type, and the quoted field name goes into that error. The
 * target reference is the only state kept. Once unbind has nulled it, a second unbind throws.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.edit.CleanableInputLayout;

public class CategoriesSelectionDialog_ViewBinding implements Unbinder {
  private CategoriesSelectionDialog target;

  public CategoriesSelectionDialog_ViewBinding(CategoriesSelectionDialog target, View source) {
    this.target = target;
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_category_filter, "field 'editText'", CleanableInputLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentViewGroup'", ViewGroup.class);
    target.errorViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorViewGroup'", ViewGroup.class);
    target.loadingViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingViewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CategoriesSelectionDialog target = this.target;
    // Guards against unbinding twice, which would otherwise silently null already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRecyclerView = null;
    target.editText = null;
    target.toolbar = null;
    target.contentViewGroup = null;
    target.errorViewGroup = null;
    target.loadingViewGroup = null;
  }
}
