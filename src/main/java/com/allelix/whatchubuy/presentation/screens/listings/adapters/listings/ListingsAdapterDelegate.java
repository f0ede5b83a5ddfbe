/*
 * Draws ListingModel entries inside the mixed results list. The delegates manager asks
 * isForViewType which positions belong here, uses onCreateViewHolder to inflate the item_listing
 * card and calls onBindViewHolder to fill it with the store, title, image, promo sash, walking
 * distance, price and store count. Optional parts are hidden with GONE when their data is missing.
 * A tap anywhere on the card reports the currently bound listing to the click listener.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.listings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.DistanceFormatter;
import com.allelix.whatchubuy.helpers.PriceFormatter;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.widgets.text.Sash;

import java.util.List;

public class ListingsAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<NotificationItem>> {

    private final ItemClickListener<ListingModel> clickListener;

    ListingsAdapterDelegate(ItemClickListener<ListingModel> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(List<NotificationItem> items, int position) {
        // Claims a position only when the item is a ListingModel; a null entry fails instanceof,
        // so another delegate must take it.
        return items.get(position) instanceof ListingModel;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listing, parent, false);

        return new ListingsAdapterDelegate.ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(List<NotificationItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Both casts hold because the manager binds here only positions this delegate claimed.
        // Payloads are ignored, so every bind redraws the whole card.
        ViewHolder listingHolder = (ViewHolder)holder;
        listingHolder.bind((ListingModel) items.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView listingImageView;
        TextView storeTextView;
        TextView listingTextView;
        TextView distanceTextView;
        Sash sash;
        TextView priceTextView;
        TextView storesCountTextView;

        /**
         * Remembers the last bound listing so a tap on a recycled holder reports the item now
         * shown and not the one it was created for.
         */
        private ListingModel product;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // The listener is set once per holder and reads product at tap time. Taps before the
            // first bind are dropped.
            view.setOnClickListener(v -> {
                if (product != null)
                    clickListener.onClick(product);
            });
        }

        /**
         * A null or empty promo hides the sash. With a reduced price, the promo text shows in red;
         * otherwise a fixed promo string shows in orange and the promo text itself is not used.
         */
        private void bindSash(ListingModel listing) {
            String promo = listing.getPromo();

            // Each binder sets visibility on both paths because holders are recycled, and a GONE
            // left from a previous listing would otherwise stay.
            if(TextUtils.isEmpty(promo)) {
                sash.setVisibility(View.GONE);
                return;
            }

            sash.setVisibility(View.VISIBLE);

            if(listing.isPriceReduced()) {
                sash.setText(promo);
                sash.setColor(R.color.red);

            } else {
                sash.setText(itemView.getResources().getString(R.string.sash_promo));
                sash.setColor(R.color.orange);
            }
        }

        private void bindStoresCount(int storesCount) {
            // A count of 0 or 1 hides the label, so only listings found in several stores show
            // one; a negative count would still show.
            if(storesCount == 0 || storesCount == 1) {
                storesCountTextView.setVisibility(View.GONE);
                return;
            }

            storesCountTextView.setVisibility(View.VISIBLE);

            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so a count of 3 picks the plural for 3 and prints 3.
            String text = itemView.getResources().getQuantityString(R.plurals.listing_stores, storesCount, storesCount);
            storesCountTextView.setText(text);
        }

        void bind(ListingModel listing) {
            product = listing;

            bindSash(listing);

            ImageLoader.loadWithGreyPlaceholder(listingImageView, listing.getImageUrl());

            storeTextView.setText(listing.getStoreName());
            listingTextView.setText(listing.getTitle());

            // Distance is a boxed Float that may be null, while walking time is a plain int and
            // always present.
            Float distance = listing.getDistance();
            int walkingTime = listing.getWalkingTime();

            if (distance == null) {
                distanceTextView.setVisibility(View.GONE);
            } else {
                distanceTextView.setVisibility(View.VISIBLE);
                distanceTextView.setText(
                    DistanceFormatter.formatDistance(itemView.getContext(), R.string.main_mins_walk, distance, walkingTime)
                );
            }

            bindPrice(listing.getPrice());
            bindStoresCount(listing.getNumOfStores());
        }

        private void bindPrice(String price) {
            // Only null hides the price; an empty string is still shown after going through the
            // formatter.
            if(price == null) {
                priceTextView.setVisibility(View.GONE);
            } else {
                priceTextView.setVisibility(View.VISIBLE);
                priceTextView.setText(PriceFormatter.formatPrice(itemView.getContext(), price));
            }
        }
    }
}
