/*
 * Sends a click on the bound view to VerifyPictureFragment.onLooksGoodClick.
 * DebouncingOnClickListener makes a rapid double tap reach the handler only once.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPictureLooksGoodListener extends DebouncingOnClickListener {

    final VerifyPictureFragment_ViewBinding binding;
    final VerifyPictureFragment fragment;

    VerifyPictureLooksGoodListener(VerifyPictureFragment_ViewBinding binding, VerifyPictureFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the fragment is used. The stored binding reference is not read on click.
        fragment.onLooksGoodClick();
    }
}
