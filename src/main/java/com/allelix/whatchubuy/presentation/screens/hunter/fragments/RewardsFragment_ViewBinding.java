/*
 * Looks up RewardsFragment's list, progress bar, empty group and error text by id with
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type. unbind nulls the
 * same four fields, and a second unbind throws IllegalStateException.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class RewardsFragment_ViewBinding implements Unbinder {

    private RewardsFragment target;

    public RewardsFragment_ViewBinding(RewardsFragment target, View callbackView) {
        this.target = target;

        target.prizesRecyclerView = Utils.findRequiredViewAsType(callbackView, R.id.recycler_prizes, "field 'prizesRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(callbackView, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyViewGroup = Utils.findRequiredViewAsType(callbackView, R.id.layout_empty, "field 'emptyViewGroup'", ViewGroup.class);
        target.errorTextView = Utils.findRequiredViewAsType(callbackView, R.id.text_error, "field 'errorTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RewardsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the null check.
        this.target = null;

        target.prizesRecyclerView = null;
        target.progressBar = null;
        target.emptyViewGroup = null;
        target.errorTextView = null;
    }
}
