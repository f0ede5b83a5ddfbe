/*
 * Renders online stores in a RecyclerView list of mixed plain objects. It claims positions that
 * hold an ItemStore of type ONLINE, inflates item_online_location, and shows the store name, last
 * update date and price. The holder remembers the store it last bound, and its buy-online click,
 * wired by ItemOnlineStoreAdapterDelegate$ViewHolder_ViewBinding, hands that store to the click
 * listener given to the constructor.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.image.store.StoreType;
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.helpers.PriceFormatter;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;

import java.util.List;

public class ItemOnlineStoreAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Object>> {
    private final ItemClickListener<ItemStore> clickListener;

    ItemOnlineStoreAdapterDelegate(ItemClickListener<ItemStore> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * ItemStores of other types are left to other delegates; the casts in onBindViewHolder depend
     * on this check.
     */
    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        final Object item = items.get(position);
        return item instanceof ItemStore
                && ((ItemStore) item).getType() == StoreType.ONLINE;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_online_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(
            List<Object> items,
            int position,
            RecyclerView.ViewHolder viewHolder,
            List<Object> payloads) {
        // payloads are ignored, so a partial update rebinds the whole row.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final ItemStore store = (ItemStore) items.get(position);
        holder.bind(store);
    }

    /**
     * A view holder for a item retailer.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeNameTextView;
        TextView lastUpdatedTextView;
        TextView priceTextView;

        /**
         * Reset on every bind, so a recycled holder reports the store it currently shows, not the
         * one it first showed.
         */
        private ItemStore store;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(ItemStore store) {
            this.store = store;
            storeNameTextView.setText(store.getName());
            bindLastUpdated(store);
            bindPrice(store);
        }

        private void bindLastUpdated(ItemStore store) {
            String lastUpdated = DateFormats.formatDate(store.getLastUpdated());
            // The formatted date goes into the item_details_last_updated string resource as its
            // format argument.
            final String text = itemView.getContext().getString(R.string.item_details_last_updated, lastUpdated);
            lastUpdatedTextView.setText(text);
        }

        private void bindPrice(ItemStore store) {
            final Context context = itemView.getContext();
            String price = PriceFormatter.formatPrice(context, store.getPrice());
            // When formatting yields null or empty text the price is hidden; the else branch makes
            // it visible again because a recycled holder may have been hidden for an earlier
            // store.
            if (TextUtils.isEmpty(price)) {
                priceTextView.setVisibility(View.GONE);
            } else {
                priceTextView.setVisibility(View.VISIBLE);
                priceTextView.setText(price);
            }
        }

        /**
         * Reached through OnBuyNowClickListener, so taps repeated in quick succession are dropped
         * before they get here.
         */
        void onBuyNowClick() {
            clickListener.onItemClick(store);
        }
    }
}
