/*
 * Debounced click handler for the next button that forwards to the fragment's onNextClick.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A proxy to call CategoriesFragment#onNextClick() method that is butter-knifed.
 *
 */
class NextClickListener extends DebouncingOnClickListener {
    final CategoriesFragment fragment;
    final CategoriesFragment_ViewBinding binding;

    /**
     * The binding reference is stored next to the fragment so the listener can be tied to the
     * binding that created it.
     */
    NextClickListener(CategoriesFragment_ViewBinding binding, CategoriesFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onNextClick();
    }
}
