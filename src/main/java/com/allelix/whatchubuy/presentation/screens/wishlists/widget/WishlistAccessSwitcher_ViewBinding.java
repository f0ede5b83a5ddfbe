/*
 * Looks up the public and private halves of the access switcher and their labels by id and stores
 * them on the switcher; unbind nulls them again. Every view is required, so a missing id or a view
 * of another type throws during binding.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class WishlistAccessSwitcher_ViewBinding implements Unbinder {
  private WishlistAccessSwitcher target;

  public WishlistAccessSwitcher_ViewBinding(WishlistAccessSwitcher target, View source) {
    this.target = target;

    target.publicViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_public, "field 'publicViewGroup'", ViewGroup.class);
    target.publicTextView = Utils.findRequiredViewAsType(source, R.id.text_public, "field 'publicTextView'", TextView.class);
    target.privateViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_private, "field 'privateViewGroup'", ViewGroup.class);
    target.privateTextView = Utils.findRequiredViewAsType(source, R.id.text_private, "field 'privateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WishlistAccessSwitcher target = this.target;
    // Throws on any second call, because the first unbind nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicViewGroup = null;
    target.publicTextView = null;
    target.privateViewGroup = null;
    target.privateTextView = null;
  }
}
