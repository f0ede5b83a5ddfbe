/*
 * Routes taps on the save button to EditWishlistDialog.onDoneClick, which sends the form values to
 * the host and then dismisses.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneClickListener extends DebouncingOnClickListener {

    final EditWishlistDialog_ViewBinding binding;

    final EditWishlistDialog dialog;

    DoneClickListener(EditWishlistDialog_ViewBinding binding, EditWishlistDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The debouncing base drops a second tap that lands before it re-enables, so a quick
        // double tap saves once.
        dialog.onDoneClick();
    }
}
