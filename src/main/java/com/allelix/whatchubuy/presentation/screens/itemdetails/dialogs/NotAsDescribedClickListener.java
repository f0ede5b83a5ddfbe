/*
 * Forwards taps on the not-as-described reason view to RateDialog.onReasonClick, handing over the
 * tapped view as a TextView.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

class NotAsDescribedClickListener extends DebouncingOnClickListener {

    final RateDialog_ViewBinding binding;

    final RateDialog dialog;

    NotAsDescribedClickListener(RateDialog_ViewBinding binding, RateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The dialog learns which reason was chosen only from the view passed here. castParam
        // throws IllegalStateException naming both methods if the cast fails.
        dialog.onReasonClick(Utils.castParam(view, "doClick", 0, "onReasonClick", 0, TextView.class));
    }
}
