/*
 * Routes a tap on the next button to SpecifyItemFragment.onNextClick. The debouncing base class
 * drops taps that arrive in quick succession.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {

    final SpecifyItemFragment_ViewBinding binding;
    final SpecifyItemFragment fragment;

    NextClickListener(SpecifyItemFragment_ViewBinding specifyItemFragment_ViewBinding,
            SpecifyItemFragment specifyItemFragment) {
        this.binding = specifyItemFragment_ViewBinding;
        this.fragment = specifyItemFragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onNextClick();
    }
}
