/*
 * Shows notification entries whose data is a FeedItem as rows of the shared item_notification
 * layout, in an adapter-delegate list of NotificationItem. The delegate manager asks isForViewType
 * for each position. For a match it uses onCreateViewHolder to inflate a row, then
 * onBindViewHolder, which unwraps the entry and hands the FeedItem to ViewHolder.bind. Binding
 * sets a fixed icon, the event title and the date, and sends row clicks to the listener passed to
 * the constructor.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.emoji.text.EmojiCompat;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.e.g.upload.FeedItem;

import java.util.List;

public class AdHocAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {

    /**
     * Receives the FeedItem of a clicked row; it is read when the click happens, not when the row
     * is bound.
     */
    private ItemClickListener<FeedItem> listener;


    AdHocAdapterDelegate(ItemClickListener<FeedItem> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        NotificationItem item = items.get(position);

        // Only a NotificationEntry holding a FeedItem matches, and every other NotificationItem
        // kind returns false, which leaves those positions to other delegates.
        if (item instanceof NotificationEntry) {
            return (((NotificationEntry) item).getData() instanceof FeedItem);
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<NotificationItem> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // These casts depend on the manager binding only positions that isForViewType accepted.
        // Payloads are ignored, so every bind redraws the whole row.
        NotificationEntry entry = (NotificationEntry)items.get(i);
        FeedItem feedItem = (FeedItem)entry.getData();
        ViewHolder holder = (ViewHolder)viewHolder;

        holder.bind(feedItem);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logoImageView;
        TextView contentTextView;
        TextView dateTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(FeedItem adHocItem) {
            logoImageView.setImageResource(R.drawable.ic_crowdhunt_24);

            String eventName = adHocItem.getAdHocEvent().getTitle();
            // A missing title becomes an empty string, so the content line is left blank.
            if (eventName == null) eventName = "";

            // EmojiCompat.get() needs EmojiCompat to be initialised before any row is bound.
            contentTextView.setText( EmojiCompat.get().process(eventName) );
            dateTextView.setText( DateFormats.formatDateTime(adHocItem.getDate()) );

            // The click listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener(submitItem -> listener.onItemClick(adHocItem));
        }
    }
}
