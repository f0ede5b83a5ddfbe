/*
 * Routes taps on the remove button to EditWishlistDialog.onRemoveClick, which notifies the host
 * and dismisses.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemoveClickListener extends DebouncingOnClickListener {

    final EditWishlistDialog_ViewBinding binding;

    final EditWishlistDialog dialog;

    RemoveClickListener(EditWishlistDialog_ViewBinding binding, EditWishlistDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Debouncing drops a second tap that lands before the listener re-enables, so a quick
        // double tap requests one removal.
        dialog.onRemoveClick();
    }
}
