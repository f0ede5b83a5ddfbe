/*
 * Forwards a debounced tap on the looks-good button to the dialog's onLooksGoodClick, which asks
 * the presenter to save the current selection; the view binding is kept beside the dialog.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LooksGoodClickListener extends DebouncingOnClickListener {
    final GroupsSelectionDialog_ViewBinding binding;
    final GroupsSelectionDialog dialog;

    LooksGoodClickListener(GroupsSelectionDialog_ViewBinding binding, GroupsSelectionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onLooksGoodClick();
    }
}
