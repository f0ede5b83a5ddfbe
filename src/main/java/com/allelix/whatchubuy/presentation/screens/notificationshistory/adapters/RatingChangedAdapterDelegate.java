/*
 * Renders notification entries whose payload is an UploadFailedItem as item_notification rows.
 * Each row shows a star icon, an HTML message built from the item's title, and the item's
 * formatted date, and a tap hands the item to the caller's RatingClickListener. isForViewType
 * claims the position, onCreateViewHolder inflates a row, and onBindViewHolder unwraps the entry
 * for the view holder's bind.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.e.g.upload.UploadFailedItem;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

public class RatingChangedAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {

    public interface RatingClickListener {

        void onRatingClicked(UploadFailedItem uf);
    }

    private final RatingClickListener listener;

    RatingChangedAdapterDelegate(RatingClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        NotificationItem notificationItem = items.get(position);
        // Both checks are needed because only a NotificationEntry carries a payload, and payloads
        // of other types belong to other delegates.
        return (notificationItem instanceof NotificationEntry) && (((NotificationEntry) notificationItem).getNotification() instanceof UploadFailedItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        return new RatingChangedAdapterDelegate.ViewHolder(view);
    }

    /**
     * The casts depend on isForViewType having matched this position. Payloads are ignored, so
     * every update rebinds the whole row.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<NotificationItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        ((RatingChangedAdapterDelegate.ViewHolder) viewHolder).bind((UploadFailedItem) ((NotificationEntry) items.get(position)).getNotification());
    }

    /**
     * This is an inner class so that bind can reach the delegate's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_logo)
        ImageView logoImageView;

        @BindView(R.id.text_content)
        TextView contentTextView;

        @BindView(R.id.text_date)
        TextView dateTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView. They stay null until this call.
            ButterKnife.bind(this, itemView);
        }

        void bind(UploadFailedItem uploadFailedItem) {
            logoImageView.setImageResource(R.drawable.ic_star);
            // The title is the format argument of the string resource, and the result is parsed as
            // HTML so that markup in the resource shows as styling.
            String content = itemView.getContext().getString(R.string.notification_rating_received, uploadFailedItem.getTitle());
            contentTextView.setText(HtmlUtils.fromHtml(content));
            dateTextView.setText(DateFormats.formatDateTime(uploadFailedItem.getDate()));
            // The listener is set on every bind because rows are recycled. A reused row must
            // report the entry it now shows, not the one it showed before.
            itemView.setOnClickListener(v -> listener.onRatingClicked(uploadFailedItem));
        }
    }
}
