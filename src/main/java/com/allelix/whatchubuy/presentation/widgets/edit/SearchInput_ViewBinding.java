/*
 * Assigns SearchInput's view fields from the inflated layout and routes clear-icon taps to a
 * SearchClearListener. unbind nulls those fields and removes the click listener, and a second call
 * throws.
 */
package com.allelix.whatchubuy.presentation.widgets.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SearchInput_ViewBinding implements Unbinder {
  private SearchInput target;

  private View clearView;

  public SearchInput_ViewBinding(final SearchInput target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'searchImageView'", ImageView.class);
    // Missing image_clear throws, and the error text names the field and onClearClick.
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'clearImageView' and method 'onClearClick'");
    target.clearImageView = Utils.castView(view, R.id.image_clear, "field 'clearImageView'", ImageView.class);
    // Retained only so unbind can remove the listener that references the SearchInput.
    clearView = view;
    view.setOnClickListener(new SearchClearListener(this, target));
  }

  @Override
  public void unbind() {
    SearchInput target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.searchImageView = null;
    target.clearImageView = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
