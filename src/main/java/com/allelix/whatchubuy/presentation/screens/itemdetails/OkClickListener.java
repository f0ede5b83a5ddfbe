/*
 * Sends a debounced click on the OK button to the activity's onOkClick, which finishes the screen.
 * DebouncingOnClickListener ignores rapid repeat clicks and calls doClick for the rest.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {

    final ItemDetailsActivity_ViewBinding binding;
    final ItemDetailsActivity activity;

    OkClickListener(ItemDetailsActivity_ViewBinding binding,
            ItemDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onOkClick();
    }
}
