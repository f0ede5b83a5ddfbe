/*
 * Shows notification entries whose data is an UploadResult as rows of the shared item_notification
 * layout, in an adapter-delegate list of NotificationItem. isForViewType claims matching
 * positions. onCreateViewHolder inflates a row, and onBindViewHolder unwraps the entry and passes
 * the UploadResult to ViewHolder.bind. The row gets a fixed icon, a message built from a string
 * resource with the upload title inserted, and a date, and clicks go to the Listener given at
 * construction.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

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
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.e.g.upload.UploadResult;

import java.util.List;

public class ItemFoundAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {

    /**
     * Callback for row clicks; it receives the UploadResult shown in the clicked row.
     */
    public interface Listener {
        void onItemClick(UploadResult upload);
    }

    private final Listener listener;

    ItemFoundAdapterDelegate(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        NotificationItem item = items.get(position);

        // Only a NotificationEntry holding an UploadResult matches, and any other NotificationItem
        // returns false.
        if (item instanceof NotificationEntry) {
            return (((NotificationEntry) item).getData() instanceof UploadResult);
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<NotificationItem> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // These casts depend on the manager binding only positions that isForViewType accepted.
        // Payloads are ignored, so each bind redraws the row.
        NotificationEntry entry = (NotificationEntry)items.get(i);
        UploadResult upload = (UploadResult)entry.getData();
        ViewHolder holder = (ViewHolder)viewHolder;

        holder.bind(upload);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView logoImageView;
        TextView contentTextView;
        TextView dateTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(UploadResult upload) {
            logoImageView.setImageResource(R.drawable.ic_crowdhunt_24);

            // The title is passed as the format argument of the notification_item_found resource,
            // and the result goes through HtmlUtils.fromHtml before display.
            String message = itemView.getContext().getString(R.string.notification_item_found, upload.getTitle());
            contentTextView.setText(HtmlUtils.fromHtml(message));
            dateTextView.setText( DateFormats.formatDateTime(upload.getDate()) );

            // Setting the listener on each bind replaces the previous one, so a recycled row
            // reports its current upload.
            itemView.setOnClickListener(view -> listener.onItemClick(upload));
        }
    }

}
