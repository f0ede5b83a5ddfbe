/*
 * Sends a click on MapStoreFragment's bound next button to onNextClick. DebouncingOnClickListener
 * stops a rapid double tap from confirming twice.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapStoreNextListener extends DebouncingOnClickListener {

    final MapStoreFragment_ViewBinding binding;
    final MapStoreFragment fragment;

    MapStoreNextListener(MapStoreFragment_ViewBinding binding, MapStoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment then asks its presenter to validate and confirm the chosen location.
        fragment.onNextClick();
    }
}
