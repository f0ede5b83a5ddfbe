/*
 * Renders notification entries whose payload is an UploadItem as item_notification rows. Each row
 * shows a fixed icon, an HTML message from a string resource filled with the item's title, and the
 * formatted date, and a tap hands the item to the caller's UploadClickListener. Matching,
 * inflating and binding follow the same three-step pattern as the other notification delegates.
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
import com.allelix.whatchubuy.e.g.upload.UploadItem;
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

public class UploadSuccessfulAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {

    public interface UploadClickListener {

        void onUploadClicked(UploadItem uf);
    }

    private final UploadClickListener listener;

    UploadSuccessfulAdapterDelegate(UploadClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        NotificationItem notificationItem = items.get(position);
        // The row is claimed only when the item is an entry and its payload is an UploadItem.
        // Other items fall through to the other registered delegates.
        return (notificationItem instanceof NotificationEntry) && (((NotificationEntry) notificationItem).getNotification() instanceof UploadItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_notification, parent, false);
        return new UploadSuccessfulAdapterDelegate.ViewHolder(view);
    }

    /**
     * The casts assume this position passed isForViewType. Any partial-update payloads are
     * ignored, and the full row is bound again.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<NotificationItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        ((UploadSuccessfulAdapterDelegate.ViewHolder) viewHolder).bind((UploadItem) ((NotificationEntry) items.get(position)).getNotification());
    }

    /**
     * Non-static, so the click lambda can call the enclosing delegate's listener.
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
            // Assigns the annotated view fields, which bind reads on every call.
            ButterKnife.bind(this, itemView);
        }

        void bind(UploadItem uploadItem) {
            logoImageView.setImageResource(R.drawable.ic_crowdhunt_24);
            // The resource takes the upload title as its argument. fromHtml then turns any markup
            // in the resulting text into styled text.
            String content = itemView.getContext().getString(R.string.notification_upload_successful, uploadItem.getTitle());
            contentTextView.setText(HtmlUtils.fromHtml(content));
            dateTextView.setText(DateFormats.formatDateTime(uploadItem.getDate()));
            // Re-attached on every bind because holders are reused. Without this, a recycled row
            // would pass the previous upload to the listener.
            itemView.setOnClickListener(v -> listener.onUploadClicked(uploadItem));
        }
    }
}
