/*
 * Binds the map fragment's four views from the inflated layout and clears them all on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.LoadMoreButton;

public class ListingsMapFragment_ViewBinding implements Unbinder {
    private ListingsMapFragment target;

    public ListingsMapFragment_ViewBinding(ListingsMapFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view has another type, so a
        // broken layout fails as soon as it is bound.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'productsRecyclerView'", RecyclerView.class);
        target.loadMoreButton = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'loadMoreButton'", LoadMoreButton.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'arrowImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ListingsMapFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding destroyed views. Any later access
        // to them, such as in renderMap, would hit null.
        target.mapView = null;
        target.productsRecyclerView = null;
        target.loadMoreButton = null;
        target.arrowImageView = null;
    }
}
