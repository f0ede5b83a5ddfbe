/*
 * Binds one SearchRequestsAdapter row: the constructor finds the text_request view in the row and
 * stores it in the holder's requestTextView, and unbind clears that reference again.
 */
package com.allelix.whatchubuy.presentation.screens.search.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SearchRequestsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchRequestsAdapter.ViewHolder target;

  public SearchRequestsAdapter$ViewHolder_ViewBinding(SearchRequestsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.requestTextView = Utils.findRequiredViewAsType(source, R.id.text_request, "field 'requestTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRequestsAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestTextView = null;
  }
}
