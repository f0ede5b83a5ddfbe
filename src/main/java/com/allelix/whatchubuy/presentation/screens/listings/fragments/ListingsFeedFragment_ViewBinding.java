/*
 * Binds the feed fragment's RecyclerView from the inflated layout and clears that field again on
 * unbind.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ListingsFeedFragment_ViewBinding implements Unbinder {
    private ListingsFeedFragment target;

    public ListingsFeedFragment_ViewBinding(ListingsFeedFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if R.id.recycler_products is missing or is not a
        // RecyclerView, so a layout mismatch fails at bind time.
        target.listingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'listingsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListingsFeedFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listingsRecyclerView = null;
    }
}
