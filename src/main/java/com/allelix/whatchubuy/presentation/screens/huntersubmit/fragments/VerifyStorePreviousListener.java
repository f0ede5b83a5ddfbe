/*
 * Sends a click on the bound previous button to VerifyStoreFragment.onPreviousClick.
 * DebouncingOnClickListener lets a quick double tap through only once.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyStorePreviousListener extends DebouncingOnClickListener {

    final VerifyStoreFragment_ViewBinding binding;
    final VerifyStoreFragment fragment;

    VerifyStorePreviousListener(VerifyStoreFragment_ViewBinding binding, VerifyStoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Control goes straight to the fragment. The binding field is not consulted here.
        fragment.onPreviousClick();
    }
}
