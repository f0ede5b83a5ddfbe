/*
 * Shows categories in a RecyclerView and highlights the selected ones. setItems replaces the whole
 * list and triggers a full refresh. Each holder binds its category's name, icon and selection
 * styling, and reports taps to the listener given at construction.
 */
package com.allelix.whatchubuy.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.helpers.CategoryIcons;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
	private final List<Category> items = new ArrayList<>();
	private final ItemClickListener<Category> listener;

	public CategoriesAdapter(ItemClickListener<Category> listener) {
		this.listener = listener;
		// Stable ids come from getItemId, so category ids must be unique within the list.
		setHasStableIds(true);
	}

	public void setItems(List<Category> items) {
		// The items are copied into the adapter's own list, so later changes to the caller's list
		// are not seen until setItems is called again.
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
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
		private final CategoryIcons.ColorFilterTransformation placeholder;
		ImageView categoryImageView;
		TextView categoryTextView;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Built once per holder and reused for every unselected bind.
			placeholder = new CategoryIcons.ColorFilterTransformation(
					ContextCompat.getColor(itemView.getContext(), R.color.grey_500));
		}

		void bind(final Category category) {
			// Set on every bind so that a recycled holder reports the category it currently shows.
			itemView.setOnClickListener(v -> listener.onItemClick(category));

			if (category.isSelected()) {
				categoryTextView.setTextColor(-1);
				itemView.setBackgroundResource(R.color.orange);
				ImageLoader.loadResource(categoryImageView, CategoryIcons.iconForCategory(category.getId()));
			} else {
				// This branch resets every property the selected branch sets, so a recycled holder
				// does not keep the highlight styling.
				categoryTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_500));
				itemView.setBackgroundColor(0);
				ImageLoader.loadResourceWithTransform(categoryImageView,
						CategoryIcons.iconForCategory(category.getId()), placeholder);
			}

			categoryTextView.setText(category.getName());
		}
	}
}
