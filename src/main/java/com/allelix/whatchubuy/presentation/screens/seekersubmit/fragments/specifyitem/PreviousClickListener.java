/*
 * Routes a tap on the previous button to SpecifyItemFragment.onPreviousClick. The debouncing base
 * class drops taps that come in quick succession.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousClickListener extends DebouncingOnClickListener {

    final SpecifyItemFragment_ViewBinding binding;
    final SpecifyItemFragment fragment;

    PreviousClickListener(SpecifyItemFragment_ViewBinding specifyItemFragment_ViewBinding,
            SpecifyItemFragment specifyItemFragment) {
        this.binding = specifyItemFragment_ViewBinding;
        this.fragment = specifyItemFragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onPreviousClick();
    }
}
