/*
 * Forwards taps on the inappropriate-listing reason view to RateDialog.onReasonClick, handing over
 * the tapped view as a TextView.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

class InappropriateListingClickListener extends DebouncingOnClickListener {

    final RateDialog_ViewBinding binding;

    final RateDialog dialog;

    InappropriateListingClickListener(RateDialog_ViewBinding binding, RateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // castParam throws IllegalStateException if the view is not a TextView. The debouncing
        // base ignores taps that come before it re-enables, so a double tap reports one reason.
        dialog.onReasonClick(Utils.castParam(view, "doClick", 0, "onReasonClick", 0, TextView.class));
    }
}
