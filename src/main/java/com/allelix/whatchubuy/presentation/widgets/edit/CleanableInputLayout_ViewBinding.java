/*
 * Assigns CleanableInputLayout's view fields from the inflated layout and attaches a
 * CleanableClearListener to the clear icon. unbind clears those fields and the click listener and
 * may run only once.
 */
package com.allelix.whatchubuy.presentation.widgets.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CleanableInputLayout_ViewBinding implements Unbinder {
  private CleanableInputLayout target;

  private View clearView;

  public CleanableInputLayout_ViewBinding(final CleanableInputLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if image_clear is missing; the description string names both the
    // field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'clearImageView' and method 'onClearClick'");
    target.clearImageView = Utils.castView(view, R.id.image_clear, "field 'clearImageView'", ImageView.class);
    // Kept so unbind can detach the listener that holds the layout.
    clearView = view;
    view.setOnClickListener(new CleanableClearListener(this, target));
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'searchImageView'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    CleanableInputLayout target = this.target;
    // A repeated unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearImageView = null;
    target.searchImageView = null;
    target.editText = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
