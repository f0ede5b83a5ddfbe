/*
 * Sends a click on the bound view to HunterReviewFragment.onChangeDetailsClick.
 * DebouncingOnClickListener drops repeated taps that arrive before the first has been handled.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HunterReviewChangeDetailsListener extends DebouncingOnClickListener {

    final HunterReviewFragment_ViewBinding binding;
    final HunterReviewFragment fragment;

    HunterReviewChangeDetailsListener(HunterReviewFragment_ViewBinding binding, HunterReviewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the fragment cannot tell which view fired.
        fragment.onChangeDetailsClick();
    }
}
