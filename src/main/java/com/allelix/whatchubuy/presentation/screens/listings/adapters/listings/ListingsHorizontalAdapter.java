/*
 * Shows a horizontal strip of listings, each card offering two actions: a tap on the clickable
 * area reports the whole ListingModel, and a tap on the product area reports only its listing id
 * to the select listener. Whether the selection indicator shows comes from each model's isSelected
 * flag. The adapter never changes that flag itself, so to move the indicator the caller must
 * update the models and call setItems again. Stable ids come from listing ids.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.listings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.DistanceFormatter;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ListingsHorizontalAdapter extends RecyclerView.Adapter<ListingsHorizontalAdapter.ViewHolder> {

    private final List<ListingModel> items = new ArrayList<>();

    private final ItemClickListener<ListingModel> clickListener;
    private final ProductSelectListener selectListener;

    public ListingsHorizontalAdapter(ItemClickListener<ListingModel> clickListener,
                                     ProductSelectListener selectListener) {
        this.clickListener = clickListener;
        this.selectListener = selectListener;
        // Stable ids are switched on in the constructor because RecyclerView refuses the change
        // once an observer is registered. Listing ids are expected to be distinct across the list.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getListingId();
    }

    /**
     * Copies the given listings into the adapter's own list and redraws all cards; a null argument
     * fails in addAll.
     */
    public void setItems(List<ListingModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_product_horizontal, parent, false);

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
        View selectionView;
        ImageView productImageView;
        TextView storeTextView;
        TextView titleTextView;
        TextView distanceTextView;

        private ListingModel product;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindSelection(ListingModel product) {
            // Uses INVISIBLE rather than GONE so the indicator keeps its space and cards do not
            // shift when the selection moves.
            this.selectionView.setVisibility(product.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

        void bind(ListingModel product) {
            this.product = product;

            bindSelection(product);

            ImageLoader.loadWithGreyPlaceholder(productImageView, product.getImageUrl());

            storeTextView.setText(product.getStoreName());
            titleTextView.setText(product.getTitle());
            distanceTextView.setText(
                    DistanceFormatter.formatDistance(
                            itemView.getContext(),
                            R.string.main_mins_walk,
                            product.getDistance(),
                            product.getWalkingTime()
                    )
            );
        }

        /**
         * Called through ProductClickListener; product is whatever bind stored last.
         */
        void onProductClick() {
            clickListener.onClick(product);
        }

        /**
         * Passes only the id, leaving it to the listener to mark the selection and push new items
         * back through setItems.
         */
        void onProductSelect() {
            selectListener.onSelect(product.getListingId());
        }
    }

    public interface ProductSelectListener {
        void onSelect(long listingId);
    }
}
