/*
 * Assigns the activity's two TextView fields and wires the "search new item" button to a
 * SearchNewItemClickListener, all looked up in the given root view; unbind reverses this. Each
 * lookup throws when the id is absent or the view has another type, and the message names the
 * field or method that needed it.
 */
package com.allelix.whatchubuy.presentation.screens.searchsubmitted;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SearchSubmittedActivity_ViewBinding implements Unbinder {
  private SearchSubmittedActivity target;

  /**
   * Kept so that unbind can detach the click listener again.
   */
  private View searchNewItemView;

  public SearchSubmittedActivity_ViewBinding(final SearchSubmittedActivity target, View source) {
    this.target = target;

    View view;
    target.congratulationsTextView = Utils.findRequiredViewAsType(source, R.id.text_congratulations, "field 'congratulationsTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'infoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_search_new_item, "method 'onSearchNewItemClick'");
    searchNewItemView = view;
    view.setOnClickListener(new SearchNewItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchSubmittedActivity target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.congratulationsTextView = null;
    target.infoTextView = null;

    // Removing the listener drops the button's reference to the listener, which holds the
    // activity.
    searchNewItemView.setOnClickListener(null);
    searchNewItemView = null;
  }
}
