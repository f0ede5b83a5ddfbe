/*
 * Renders the ListingModel entries of a notification list as nearby-listing cards. Each card shows
 * an image, the store name, a title, an optional promo sash and an optional walking distance. The
 * delegate claims a position by the item's type, casts the item back in onBindViewHolder and hands
 * it to the holder, which also forwards taps to the listener.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.helpers.DistanceFormatter;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.widgets.text.Sash;

import java.util.List;

public class NearbyListingsAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {
	private final ItemClickListener<ListingModel> listener;

	/**
	 * Package-private, so only code in this package can create it.
	 */
	NearbyListingsAdapterDelegate(ItemClickListener<ListingModel> listener) {
		this.listener = listener;
	}

	@Override
	protected boolean isForViewType(List<NotificationItem> items, int position) {
		return items.get(position) instanceof ListingModel;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_listing, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * The casts hold because isForViewType accepted this position only for a ListingModel, and
	 * onCreateViewHolder built this holder type.
	 */
	@Override
	protected void onBindViewHolder(List<NotificationItem> items, int position,
			RecyclerView.ViewHolder holder, List<Object> payloads) {

		((ViewHolder) holder).bind((ListingModel) items.get(position));
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView listingImageView;
		TextView storeTextView;
		TextView listingTextView;
		TextView distanceTextView;
		Sash sash;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private void bindSash(ListingModel listing) {
			String promo = listing.getPromo();
			// A null or empty promo hides the sash.
			if (TextUtils.isEmpty(promo)) {
				sash.setVisibility(View.GONE);
			} else {
				sash.setVisibility(View.VISIBLE);

				// Price-reduced listings show their own promo text in red. Any other promo shows
				// the generic sash_promo string in orange and ignores the listing's text.
				if (listing.isPriceReduced()) {
					sash.setText(promo);
					sash.setColor(R.color.red);
				} else {
					sash.setText(itemView.getResources().getString(R.string.sash_promo));
					sash.setColor(R.color.orange);
				}
			}
		}

		void bind(ListingModel listing) {
			bindSash(listing);
			ImageLoader.loadNoAnimation(listingImageView, listing.getImageUrl());

			storeTextView.setText(listing.getStoreName());
			listingTextView.setText(listing.getTitle());

			// A null distance hides the line. Walking time is read only when a distance exists,
			// and both fill the main_mins_walk string.
			Float distance = listing.getDistance();
			if (distance == null) {
				distanceTextView.setVisibility(View.GONE);
			} else {
				int walkingTime = listing.getWalkingTime();

				distanceTextView.setVisibility(View.VISIBLE);
				distanceTextView.setText(DistanceFormatter.formatDistance(itemView.getContext(),
						R.string.main_mins_walk, distance, walkingTime));
			}

			// Set on each bind so that recycled holders report their current listing.
			itemView.setOnClickListener(v -> listener.onItemClick(listing));
		}
	}
}
