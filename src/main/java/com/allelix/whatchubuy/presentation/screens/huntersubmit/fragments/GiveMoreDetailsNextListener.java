/*
 * Sends a click on the bound next button to GiveMoreDetailsFragment.onNextClick.
 * DebouncingOnClickListener filters out a rapid second tap before it reaches doClick.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiveMoreDetailsNextListener extends DebouncingOnClickListener {

    final GiveMoreDetailsFragment_ViewBinding binding;
    final GiveMoreDetailsFragment fragment;

    GiveMoreDetailsNextListener(GiveMoreDetailsFragment_ViewBinding binding, GiveMoreDetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so the listener behaves the same whichever view it is
        // attached to.
        fragment.onNextClick();
    }
}
