/*
 * Sends a click on the bound previous button to CompleteStoreInfoFragment.onPreviousClick.
 * DebouncingOnClickListener drops further clicks until the current one has been handled, so a
 * quick double tap runs the handler once.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteStorePreviousListener extends DebouncingOnClickListener {

    final CompleteStoreInfoFragment_ViewBinding binding;
    final CompleteStoreInfoFragment fragment;

    CompleteStorePreviousListener(CompleteStoreInfoFragment_ViewBinding binding, CompleteStoreInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This is the only place the click reaches the fragment. The stored binding is not
        // consulted.
        fragment.onPreviousClick();
    }
}
