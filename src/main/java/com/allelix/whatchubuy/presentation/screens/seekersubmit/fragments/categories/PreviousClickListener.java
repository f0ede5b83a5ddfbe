/*
 * Debounced click handler for the previous button that forwards to the fragment's onPreviousClick.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A proxy to call CategoriesFragment#onPreviousClick() method that is butter-knifed.
 *
 */
class PreviousClickListener extends DebouncingOnClickListener {
    final CategoriesFragment fragment;
    final CategoriesFragment_ViewBinding binding;

    PreviousClickListener(CategoriesFragment_ViewBinding binding, CategoriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Runs only through doClick, which the debouncing base class calls after filtering out
        // rapid repeat clicks.
        fragment.onPreviousClick();
    }
}
