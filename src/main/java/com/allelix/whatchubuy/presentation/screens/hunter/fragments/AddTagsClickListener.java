/*
 * Forwards clicks on the filter-categories view to HunterFeedFragment.onAddTagsClick. It extends
 * ButterKnife's DebouncingOnClickListener, which filters out near-simultaneous repeat clicks
 * before doClick runs.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagsClickListener extends DebouncingOnClickListener {
    final HunterFeedFragment_ViewBinding binding;
    final HunterFeedFragment fragment;

    AddTagsClickListener(HunterFeedFragment_ViewBinding binding, HunterFeedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onAddTagsClick();
    }
}
