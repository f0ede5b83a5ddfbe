/*
 * Shows a list of search request strings in a RecyclerView, one inflated item_search_request row
 * per string, and reports a tapped row's string to the listener given at construction. setItems
 * replaces the whole list and redraws every row, and each ViewHolder finds its text view through
 * ButterKnife.
 */
package com.allelix.whatchubuy.presentation.screens.search.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchRequestsAdapter extends RecyclerView.Adapter<SearchRequestsAdapter.ViewHolder> {

	private final List<String> items = new ArrayList<>();
	private final ItemClickListener<String> listener;

	public SearchRequestsAdapter(ItemClickListener<String> listener) {
		this.listener = listener;
	}

	/**
	 * The new strings are copied into items, so later changes to newItems stay hidden until
	 * setItems is called again; addAll throws on a null list.
	 */
	public void setItems(List<String> newItems) {
		items.clear();
		items.addAll(newItems);
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_request, parent, false);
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

		TextView requestTextView;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public void bind(String text) {
			requestTextView.setText(text);
			// The click listener is set again on every bind, so a recycled row reports the text it
			// currently shows.
			itemView.setOnClickListener(view -> listener.onItemClick(text));
		}
	}
}
