/*
 * Fills HunterFeedFragment's view fields from an inflated layout and clears them later. The
 * constructor looks up each view by id with ButterKnife's Utils, which throws if a required view
 * is missing or has the wrong type. It also wires text_filter_categories to onAddTagsClick through
 * AddTagsClickListener. unbind nulls every field it set and removes that click listener; it can
 * succeed once, and a second call throws IllegalStateException.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.tags.CategoriesLayout;

public class HunterFeedFragment_ViewBinding implements Unbinder {

    private HunterFeedFragment target;
    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View textFilterCategories;

    public HunterFeedFragment_ViewBinding(final HunterFeedFragment target, View callbackView) {
        this.target = target;

        target.categoriesLayout = Utils.findRequiredViewAsType(callbackView, R.id.layout_tags, "field 'categoriesLayout'", CategoriesLayout.class);
        target.searchesRecyclerView = Utils.findRequiredViewAsType(callbackView, R.id.recycler_searches, "field 'searchesRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(callbackView, R.id.layout_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(callbackView, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyViewGroup = Utils.findRequiredViewAsType(callbackView, R.id.layout_empty, "field 'emptyViewGroup'", ViewGroup.class);

        View view = Utils.findRequiredView(callbackView, R.id.text_filter_categories, "method 'onAddTagsClick'");
        textFilterCategories = view;
        view.setOnClickListener(new AddTagsClickListener(this, target));
    }

    @Override
    public void unbind() {
        HunterFeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching fields makes any repeated unbind fail at the null check
        // instead of nulling fields twice.
        this.target = null;

        target.categoriesLayout = null;
        target.searchesRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.emptyViewGroup = null;

        // Removing the listener drops its references to this binding and to the fragment held by
        // the view.
        textFilterCategories.setOnClickListener(null);
        textFilterCategories = null;
    }
}
