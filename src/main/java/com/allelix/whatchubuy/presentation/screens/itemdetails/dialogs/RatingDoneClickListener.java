/*
 * Routes taps on the rating-done control to RateDialog.onRatingDoneClick; the tapped view is not
 * used.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RatingDoneClickListener extends DebouncingOnClickListener {

    final RateDialog_ViewBinding binding;

    final RateDialog dialog;

    RatingDoneClickListener(RateDialog_ViewBinding binding, RateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The debouncing base drops repeat taps before it re-enables, so a quick double tap calls
        // this once.
        dialog.onRatingDoneClick();
    }
}
