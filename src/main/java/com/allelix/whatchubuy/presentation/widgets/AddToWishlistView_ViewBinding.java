/*
 * Connects AddToWishlistView's view fields to its inflated layout by id and releases them again.
 * ButterKnife.bind on the view creates it, and unbind may be called only once.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class AddToWishlistView_ViewBinding implements Unbinder {
  private AddToWishlistView target;

  public AddToWishlistView_ViewBinding(AddToWishlistView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // quoted text names the field in that error.
    target.publicItemCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_allow_friends_view_item, "field 'publicItemCheckBox'", CheckBox.class);
    target.desireSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_desire, "field 'desireSeekBar'", SeekBar.class);
    target.desireValueTextView = Utils.findRequiredViewAsType(source, R.id.text_desire_value, "field 'desireValueTextView'", TextView.class);
    target.wishListNotesEditText = Utils.findRequiredViewAsType(source, R.id.edit_wish_list_notes, "field 'wishListNotesEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    AddToWishlistView target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicItemCheckBox = null;
    target.desireSeekBar = null;
    target.desireValueTextView = null;
    target.wishListNotesEditText = null;
  }
}
