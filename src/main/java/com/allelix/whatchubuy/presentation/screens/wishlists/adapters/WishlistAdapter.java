/*
 * Shows wishlist items in a RecyclerView, inflating one item_wishlist row per item and filling it
 * through ViewHolder.bind. The adapter keeps its own copy of the list, filled only by
 * replaceItems, and reports stable ids taken from each item's id. Taps on a row, its edit icon and
 * its nearby-items label go to the three listeners given to the constructor, each receiving the
 * bound item. The editable flag decides whether the edit icon is shown at all.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistItemEvent;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.ViewHolder> {

    /**
     * A private copy, so later changes to the list a caller passed in do not reach the adapter
     * without another replaceItems call.
     */
    private final List<WishlistItemEvent> items = new ArrayList<>();

    private final boolean editable;
    private final ItemClickListener<WishlistItemEvent> itemClickListener;
    private final ItemClickListener<WishlistItemEvent> editClickListener;
    private final ItemClickListener<WishlistItemEvent> itemsNearbyClickListener;

    public WishlistAdapter(boolean editable,
                           ItemClickListener<WishlistItemEvent> itemClickListener,
                           ItemClickListener<WishlistItemEvent> editClickListener,
                           ItemClickListener<WishlistItemEvent> itemsNearbyClickListener) {
        this.editable = editable;
        this.itemClickListener = itemClickListener;
        this.editClickListener = editClickListener;
        this.itemsNearbyClickListener = itemsNearbyClickListener;
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, which requires every
        // item in the list to have a distinct getId value.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        WishlistItemEvent item = items.get(position);
        return item.getId();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_wishlist, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces items for this adapter.
     *
     * @param items Items to be used.
     */
    public void replaceItems(List<WishlistItemEvent> items) {
        // List.equals compares element by element with WishlistItemEvent.equals, so an equal list
        // in the same order skips the full refresh; a reordered list is not equal and is redrawn.
        if (items.equals(this.items)) {
            return;
        }

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView editImageView;
        ImageView itemImageView;

        TextView nameTextView;
        TextView notesTextView;

        TextView desireTextView;

        TextView itemsNearbyTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(WishlistItemEvent wishlistItem) {
            // Holders are reused, so the row listener is cleared when the item's clicks are
            // disabled; otherwise a tap would still fire for the item previously bound to this
            // holder.
            if (!wishlistItem.isClickDisabled()) {
                itemView.setOnClickListener(view -> itemClickListener.onItemClick(wishlistItem));
            } else {
                itemView.setOnClickListener(null);
            }

            ImageLoader.loadWithCrossFade(itemImageView, wishlistItem.getImageUrl());

            nameTextView.setText(wishlistItem.getName());

            bindNotes(wishlistItem);
            bindItemsNearby(wishlistItem);

            desireTextView.setText(String.valueOf(wishlistItem.getDesire()));
            // When not editable the icon is GONE, but its click listener is still set on the next
            // line.
            editImageView.setVisibility(editable ? View.VISIBLE : View.GONE);
            editImageView.setOnClickListener(view -> editClickListener.onItemClick(wishlistItem));
            itemsNearbyTextView.setOnClickListener(view -> itemsNearbyClickListener.onItemClick(wishlistItem));
        }

        private void bindItemsNearby(WishlistItemEvent wishlistItem) {
            int itemsNearby = wishlistItem.getItemsNearbyCount();
            // A count of 0 hides the label; a count of 3, for example, shows the
            // wishlist_items_nearby plural form chosen for 3, with 3 formatted into it.
            if (itemsNearby == 0) {
                itemsNearbyTextView.setVisibility(View.GONE);
            } else {
                itemsNearbyTextView.setVisibility(View.VISIBLE);
                String itemsNearbyText = itemView.getResources().getQuantityString(
                        R.plurals.wishlist_items_nearby, itemsNearby, itemsNearby);
                itemsNearbyTextView.setText(itemsNearbyText);
            }
        }

        private void bindNotes(WishlistItemEvent wishlistItem) {
            String notes = wishlistItem.getNotes();
            // Only null hides the notes; an empty string keeps the view visible with no text.
            if (notes == null) {
                notesTextView.setVisibility(View.GONE);
            } else {
                notesTextView.setVisibility(View.VISIBLE);
                notesTextView.setText(notes);
            }
        }

    }

}
