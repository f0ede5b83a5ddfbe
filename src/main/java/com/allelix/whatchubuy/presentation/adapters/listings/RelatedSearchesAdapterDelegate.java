/*
 * Renders a RelatedSearchesModel as tappable text rows, one per related search, each showing its
 * keywords and a grouped result count. The holder rebuilds the rows from scratch on every bind.
 * Tapping a row passes its RelatedSearch to one listener. The try-crowdhunt view, wired by the
 * generated binding, calls a second listener with null.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.RelatedSearchesModel;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.image.search.RelatedSearch;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class RelatedSearchesAdapterDelegate extends AbsListItemAdapterDelegate<RelatedSearchesModel, NotificationItem,
		RelatedSearchesAdapterDelegate.ViewHolder> {

	private final ItemClickListener<RelatedSearch> listener;
	/**
	 * Typed Void because its click carries no item; it always receives null.
	 */
	private final ItemClickListener<Void> crowdhuntListener;

	public RelatedSearchesAdapterDelegate(ItemClickListener<RelatedSearch> listener,
			ItemClickListener<Void> crowdhuntListener) {
		this.listener = listener;
		this.crowdhuntListener = crowdhuntListener;
	}

	@Override
	protected boolean isForViewType(NotificationItem item, List<NotificationItem> items,
			int position) {
		return item instanceof RelatedSearchesModel;
	}

	@Override
	protected ViewHolder onCreateViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_searches, parent, false);
		return new ViewHolder(view);
	}

	@Override
	protected void onBindViewHolder(RelatedSearchesModel item, ViewHolder viewHolder,
			List<Object> payloads) {
		viewHolder.bind(item);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ViewGroup relatedSearchesViewGroup;

		/**
		 * Pixel size of margin_normal, read once per holder and used as the gap above every row
		 * after the first.
		 */
		private final int normalMargin;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			Context context = itemView.getContext();
			normalMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
		}

		private LinearLayout.LayoutParams createParams(boolean first) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The first row gets no top margin, so gaps appear only between rows.
			if (!first) {
				params.topMargin = normalMargin;
			}
			return params;
		}

		private CharSequence formatCount(int count) {
			// US symbols with an explicit comma separator make the output the same on any device
			// locale; for example, 1234567 formats as 1,234,567 and 999 as 999.
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			symbols.setGroupingSeparator(',');
			DecimalFormat decimalFormat = new DecimalFormat("###,###", symbols);
			return decimalFormat.format(count);
		}

		void bind(RelatedSearchesModel item) {
			List<RelatedSearch> relatedSearches = item.getRelatedSearches();
			// Clearing first matters because holders are recycled; without it, rows from an
			// earlier model would stay above the new ones.
			relatedSearchesViewGroup.removeAllViews();
			for (int i = 0; i < relatedSearches.size(); i++) {
				RelatedSearch relatedSearch = relatedSearches.get(i);
				relatedSearchesViewGroup.addView(createRelatedSearchView(relatedSearch, i == 0));
			}
		}

		void onTryCrowdhuntClick() {
			crowdhuntListener.onItemClick(null);
		}

		private TextView createRelatedSearchView(RelatedSearch relatedSearch, boolean first) {
			Context context = itemView.getContext();
			TextView textView = new TextView(context);
			textView.setLayoutParams(createParams(first));
			textView.setText(buildSearchText(relatedSearch));

			int textSize = context.getResources().getDimensionPixelSize(R.dimen.font_body2);
			// The dimension is already in pixels, so the size is set with the pixel unit to avoid
			// scaling it a second time.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// The lambda captures this row's RelatedSearch, so each row reports its own search.
			textView.setOnClickListener(v -> listener.onItemClick(relatedSearch));

			return textView;
		}

		private CharSequence buildSearchText(RelatedSearch relatedSearch) {
			Context context = itemView.getContext();
			CharSequence count = formatCount(relatedSearch.getNumFound());
			// The keywords and formatted count fill the listings_related_search resource, which is
			// then parsed as HTML.
			String html = context.getString(R.string.listings_related_search, relatedSearch.getKeywords(), count);

			return HtmlUtils.fromHtml(html);
		}
	}
}
