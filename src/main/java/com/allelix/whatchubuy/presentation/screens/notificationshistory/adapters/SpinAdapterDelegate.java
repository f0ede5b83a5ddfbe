/*
 * Renders notification entries whose payload is an UploadAttempt as item_notification rows. Each
 * row shows the spin icon, the attempt's title and its formatted date, and a tap passes the
 * attempt to the caller's ItemClickListener. The delegate claims a position by checking the
 * payload type, then inflates the shared layout and binds the unwrapped attempt.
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
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.e.g.upload.UploadAttempt;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

public class SpinAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {

    private final ItemClickListener<UploadAttempt> listener;

    SpinAdapterDelegate(ItemClickListener<UploadAttempt> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        NotificationItem notificationItem = items.get(position);
        // A non-entry item, or an entry holding another payload type, is left to the other
        // delegates.
        return (notificationItem instanceof NotificationEntry) && (((NotificationEntry) notificationItem).getNotification() instanceof UploadAttempt);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        return new SpinAdapterDelegate.ViewHolder(view);
    }

    /**
     * Casting is valid only because the manager calls this method for positions this delegate
     * claimed. The payloads list is not read, so each call redraws the row in full.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<NotificationItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        ((SpinAdapterDelegate.ViewHolder) viewHolder).bind((UploadAttempt) ((NotificationEntry) items.get(position)).getNotification());
    }

    /**
     * As an inner class, the holder can use the delegate's listener inside its click handler.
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
            // The views must be attached before bind runs, or the field accesses there would hit
            // null.
            ButterKnife.bind(this, itemView);
        }

        void bind(UploadAttempt uploadAttempt) {
            logoImageView.setImageResource(R.drawable.ic_spin);
            // The title is shown as plain text, with no string resource and no HTML parsing,
            // unlike the other notification rows.
            contentTextView.setText(uploadAttempt.getTitle());
            dateTextView.setText(DateFormats.formatDateTime(uploadAttempt.getDate()));
            // The handler is replaced on each bind, so a recycled row always reports the attempt
            // it currently shows.
            itemView.setOnClickListener(v -> listener.onItemClick(uploadAttempt));
        }
    }
}
