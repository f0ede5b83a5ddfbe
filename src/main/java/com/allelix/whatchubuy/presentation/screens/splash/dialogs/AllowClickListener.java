/*
 * Click handler for the dialog's allow button. Each click that passes debouncing calls
 * LocationPermissionDialog.onAllowClick, which dismisses the dialog.
 */
package com.allelix.whatchubuy.presentation.screens.splash.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllowClickListener extends DebouncingOnClickListener {
    final LocationPermissionDialog target;
    final LocationPermissionDialog_ViewBinding binding;

    AllowClickListener(LocationPermissionDialog_ViewBinding binding, LocationPermissionDialog locationPermissionDialog) {
        this.binding = binding;
        this.target = locationPermissionDialog;
    }

    @Override
    public void doClick(View p0) {
        this.target.onAllowClick();
    }
}
