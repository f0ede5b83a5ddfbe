/*
 * Finds the dialog's name field and its two buttons by id, storing the field on the dialog and
 * attaching a listener to each button that calls back into the dialog. The button views are kept
 * here so that unbind can detach those listeners.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class AddToWishlistDialog_ViewBinding implements Unbinder {
  private AddToWishlistDialog target;

  private View addToWishlistView;
  private View addMoreDetailsView;

  public AddToWishlistDialog_ViewBinding(AddToWishlistDialog target, View source) {
    this.target = target;

    View view;
    target.itemNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'itemNameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_add_to_wishlist, "method 'onAddToWishlistClick'");
    addToWishlistView = view;
    view.setOnClickListener(new AddToWishlistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_add_more_details, "method 'onAddMoreDetailsClick'");
    addMoreDetailsView = view;
    view.setOnClickListener(new AddMoreDetailsClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddToWishlistDialog target = this.target;
    // A second unbind throws here; otherwise the dialog's name field is nulled and both button
    // listeners are removed, so the views no longer call into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameEditText = null;

    addToWishlistView.setOnClickListener(null);
    addToWishlistView = null;
    addMoreDetailsView.setOnClickListener(null);
    addMoreDetailsView = null;
  }
}
