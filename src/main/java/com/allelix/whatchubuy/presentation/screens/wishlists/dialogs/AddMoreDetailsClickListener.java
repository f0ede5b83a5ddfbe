/*
 * Forwards clicks on the add-more-details button to the dialog's onAddMoreDetailsClick; the
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMoreDetailsClickListener extends DebouncingOnClickListener {
  final AddToWishlistDialog_ViewBinding binding;
  final AddToWishlistDialog dialog;

  AddMoreDetailsClickListener(AddToWishlistDialog_ViewBinding binding,
      AddToWishlistDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onAddMoreDetailsClick();
  }
}
