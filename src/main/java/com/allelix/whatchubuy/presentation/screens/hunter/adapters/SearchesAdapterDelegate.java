/*
 * Adapter delegate that renders FeedPageItem entries of a NotificationItem list as search rows
 * from item_search. isForViewType claims a position only when its item is a FeedPageItem.
 * onBindViewHolder then casts that item and hands it to the holder's bind(). bind() loads an image
 * or a category icon, sets the search text and posted date, and wires clicks to the listener given
 * at construction.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.helpers.CategoryIcons;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.List;

class SearchesAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {
    private final ItemClickListener<FeedPageItem> listener;

    SearchesAdapterDelegate(final ItemClickListener<FeedPageItem> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        // Positions holding other NotificationItem types fall through to the other registered
        // delegates, such as the loading delegate in SearchesAdapter.
        return items.get(position) instanceof FeedPageItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<NotificationItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Both casts rely on isForViewType accepting only positions that hold a FeedPageItem.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind((FeedPageItem) items.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built once per holder from the grey_500 color and reused on every bind that falls back
         * to a category icon.
         */
        private final CategoryIcons.ColorFilterTransformation placeholderTransform;

        ImageView searchImageView;

        TextView searchTextView;

        TextView postedTextView;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            final Context context = v.getContext();
            int color = androidx.core.content.ContextCompat.getColor(context, R.color.grey_500);
            placeholderTransform = new CategoryIcons.ColorFilterTransformation(color);
        }

        private void loadImage(FeedPageItem item) {
            final String imageUrl = item.getImageUrl();
            // A null URL falls back to the category's icon, tinted through placeholderTransform,
            // instead of leaving the previous row's image in a recycled view.
            if (imageUrl != null) {
                ImageLoader.loadWithGreyPlaceholder(searchImageView, imageUrl);
            } else {
                final int iconResource = CategoryIcons.iconForCategory(item.getCategory());
                ImageLoader.loadResourceWithTransform(searchImageView, iconResource, placeholderTransform);
            }
        }

        void bind(final FeedPageItem item) {
            loadImage(item);

            searchTextView.setText(item.getSearchText());

            DateTime dateTime = item.getPostedDate();
            // The month passed to the format is getMonth() + 1, so a getMonth() of 0 shows as 1.
            // getPostedDate() must not be null.
            String postedOn = itemView.getResources()
                                      .getString(R.string.posted, dateTime.getMonth() + 1, dateTime.getDay());
            postedTextView.setText(postedOn);

            // Set on every bind so a recycled row reports its current item, not the one it showed
            // before.
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }
}
