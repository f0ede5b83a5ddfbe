/*
 * Shows a list of Location2 items as rounded images in a RecyclerView and reports a tapped item to
 * the ItemClickListener given at construction. The adapter owns one list; replaceItems swaps its
 * whole contents, and the count, bind and click paths all index into that same list. ViewHolder is
 * an inner class, so each holder's click handler reads the adapter's current items and listener at
 * the moment of the tap rather than at bind time.
 */
package com.allelix.whatchubuy.presentation.screens.main.adapters.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.ViewHolder> {

    private final List<Location2> items = new ArrayList<>();
    private final ItemClickListener<Location2> listener;

    public LocationsAdapter(ItemClickListener<Location2> listener) {
        this.listener = listener;
    }

    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list are not
     * seen. It then redraws every row rather than computing item-level changes.
     */
    public void replaceItems(List<Location2> newItems) {
        items.clear();
        items.addAll(newItems);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing false keeps the inflated row out of the parent; RecyclerView attaches it itself,
        // and the parent is still used to resolve the row's layout params.
        View view = inflater.inflate(R.layout.item_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView locationImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // A result of -1 from getAdapterPosition() is skipped, so no item is looked up for it.
            itemView.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                if (position != -1) {
                    // The position is read at tap time, so the listener gets the item now at that
                    // slot even if replaceItems ran after this row was bound.
                    listener.onItemClick(items.get(position));
                }
            });
            ButterKnife.bind(this, itemView);
        }

        private void bind(Location2 item) {
            // ImageLoader.loadRounded does the loading; the holder only passes its image view and
            // the item's URL.
            ImageLoader.loadRounded(locationImageView, item.getImageUrl());
        }
    }
}
