/*
 * Shows a fixed warning row in the mixed store list wherever the list holds a StoreWarningItem,
 * inflating item_store_warning. Binding does nothing because the row carries no data, so the
 * layout alone decides what appears.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreWarningItem;

import java.util.List;

public class StoreWarningAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Object>> {
    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof StoreWarningItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_store_warning, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Nothing to bind: StoreWarningItem has a single constant, so every warning row looks the
     * same.
     */
    @Override
    protected void onBindViewHolder(
            List<Object> items,
            int position,
            RecyclerView.ViewHolder viewHolder,
            List<Object> payloads) {
    }

    /**
     * A view holder for the store warning.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
