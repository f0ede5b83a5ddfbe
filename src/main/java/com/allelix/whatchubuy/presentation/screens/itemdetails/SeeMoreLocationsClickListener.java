/*
 * Sends a debounced click on the see-more text to the activity's onSeeMoreLocationsClick, which
 * asks the presenter for more locations. DebouncingOnClickListener ignores rapid repeat clicks and
 * calls doClick only for the others.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeeMoreLocationsClickListener extends DebouncingOnClickListener {

    final ItemDetailsActivity_ViewBinding binding;
    final ItemDetailsActivity activity;

    SeeMoreLocationsClickListener(ItemDetailsActivity_ViewBinding binding,
            ItemDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSeeMoreLocationsClick();
    }
}
