/*
 * Forwards taps on the dialog's content image to AdHocDialog.onContentImageClick. The debouncing
 * base class drops rapid repeat taps before doClick runs.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdHocContentClickListener extends DebouncingOnClickListener {

    final AdHocDialog_ViewBinding binding;
    final AdHocDialog dialog;

    AdHocContentClickListener(AdHocDialog_ViewBinding binding, AdHocDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onContentImageClick();
    }
}
