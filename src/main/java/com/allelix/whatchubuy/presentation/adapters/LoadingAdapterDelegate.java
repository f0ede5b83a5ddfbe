/*
 * Adapter delegate that renders an EndOfListItem in a notification list as a static loading row,
 * inflated from item_loading.
 */
package com.allelix.whatchubuy.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.models.EndOfListItem;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

public class LoadingAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {
	@Override
	protected boolean isForViewType(List<NotificationItem> items, int position) {
		// Only the item's type matters; an EndOfListItem at any position claims this delegate.
		return items.get(position) instanceof EndOfListItem;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
		return new LoadingViewHolder(view);
	}

	/**
	 * There is nothing to bind, because the row carries no item data and its layout never changes.
	 */
	@Override
	protected void onBindViewHolder(List<NotificationItem> items, int position,
			RecyclerView.ViewHolder holder, List<Object> payloads) {

		// no-op
	}

	/**
	 * Plain holder with no fields; it exists only because the adapter needs a ViewHolder instance.
	 */
	private static class LoadingViewHolder extends RecyclerView.ViewHolder {

		LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
