/*
 * Renders an AutoCorrectionModel row in the notification list. One line shows the corrected
 * keywords with HTML formatting, and the other shows the model's keywords. Tapping the second line
 * passes the bound model to the listener, through the click wiring in the generated ViewHolder
 * binding.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.helpers.HtmlUtils;

import java.util.List;

public class AutoCorrectionAdapterDelegate extends AbsListItemAdapterDelegate<AutoCorrectionModel, NotificationItem,
		AutoCorrectionAdapterDelegate.ViewHolder> {

	private final ItemClickListener<AutoCorrectionModel> listener;

	public AutoCorrectionAdapterDelegate(ItemClickListener<AutoCorrectionModel> listener) {
		this.listener = listener;
	}

	@Override
	protected boolean isForViewType(NotificationItem item, List<NotificationItem> items,
			int position) {
		// The delegate is chosen purely by item type; position and neighbours are ignored.
		return item instanceof AutoCorrectionModel;
	}

	@Override
	protected ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_correction, parent, false);
		return new ViewHolder(view);
	}

	@Override
	protected void onBindViewHolder(AutoCorrectionModel item, ViewHolder viewHolder,
			List<Object> payloads) {
		viewHolder.bind(item);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView showingResultsForTextView;
		TextView searchInsteadForTextView;

		/**
		 * Last bound model; the click handler reads it, so it must be refreshed on every bind.
		 */
		private AutoCorrectionModel item;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void bind(AutoCorrectionModel item) {
			this.item = item;
			Context context = itemView.getContext();

			// The formatted resource is parsed as HTML, so its markup renders as styling; the
			// second line below is set as plain text.
			String html = context.getString(R.string.listings_showing_results_for, item.getAutoCorrectKeywords());
			showingResultsForTextView.setText(HtmlUtils.fromHtml(html));

			searchInsteadForTextView.setText(context.getString(R.string.listings_search_instead_for,
					item.getKeywords()));
		}

		/**
		 * Called through the binding's debounced click listener.
		 */
		void onSearchInsteadForClick() {
			listener.onItemClick(item);
		}
	}
}
