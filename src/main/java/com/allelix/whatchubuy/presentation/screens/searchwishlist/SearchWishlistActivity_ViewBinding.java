/*
 * Assigns the activity's five view fields by id from the given root view; unbind sets them back to
 * null. Each lookup throws when the id is absent or the view has another type, and the message
 * names the field. No listeners are attached, so unbind has only fields to clear.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SearchWishlistActivity_ViewBinding implements Unbinder {
  private SearchWishlistActivity target;

  /**
   * Runs all five lookups eagerly, so a layout lacking any of these ids fails at binding time
   * rather than on first use.
   */
  public SearchWishlistActivity_ViewBinding(SearchWishlistActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchEditText'", EditText.class);
    target.emptyViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyViewGroup'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_users, "field 'usersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchWishlistActivity target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchEditText = null;
    target.emptyViewGroup = null;
    target.progressBar = null;
    target.usersRecyclerView = null;
  }
}
