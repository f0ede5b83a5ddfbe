/*
 * Wires the six views of one wishlist row, found by id in the row's view, into the holder's
 * fields, and clears them again in unbind. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw while the holder is being built.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class WishlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WishlistAdapter.ViewHolder target;

  public WishlistAdapter$ViewHolder_ViewBinding(WishlistAdapter.ViewHolder target, View source) {
    this.target = target;

    target.editImageView = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'editImageView'", ImageView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'itemImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'nameTextView'", TextView.class);
    target.notesTextView = Utils.findRequiredViewAsType(source, R.id.text_notes, "field 'notesTextView'", TextView.class);
    target.desireTextView = Utils.findRequiredViewAsType(source, R.id.text_desire_value, "field 'desireTextView'", TextView.class);
    target.itemsNearbyTextView = Utils.findRequiredViewAsType(source, R.id.text_items_nearby, "field 'itemsNearbyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WishlistAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes any second unbind call throw
    // here, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editImageView = null;
    target.itemImageView = null;
    target.nameTextView = null;
    target.notesTextView = null;
    target.desireTextView = null;
    target.itemsNearbyTextView = null;
  }
}
