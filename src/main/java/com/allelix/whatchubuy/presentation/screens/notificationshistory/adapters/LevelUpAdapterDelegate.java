/*
 * Shows notification entries whose data is a ProcessingUpload as rows of the shared
 * item_notification layout, in an adapter-delegate list of NotificationItem. isForViewType claims
 * matching positions. onCreateViewHolder inflates a row, and onBindViewHolder unwraps the entry
 * and hands the ProcessingUpload to ViewHolder.bind. The row's text is not fixed: buildMessage
 * picks one of three string resources from the upload's published and draft flags. The row also
 * shows a spin icon and the upload date, and clicks go to the Listener passed to the constructor.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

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
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.e.g.upload.ProcessingUpload;

import java.util.List;

public class LevelUpAdapterDelegate extends AdapterDelegate<List<NotificationItem>> {

    /**
     * Callback for row clicks; it receives the ProcessingUpload shown in the clicked row.
     */
    public interface Listener {
        void onItemClick(ProcessingUpload item);
    }

    private final Listener listener;

    LevelUpAdapterDelegate(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<NotificationItem> items, int position) {
        NotificationItem item = items.get(position);

        // Only a NotificationEntry holding a ProcessingUpload matches, and any other
        // NotificationItem returns false.
        if (item instanceof NotificationEntry) {
            return (((NotificationEntry) item).getData() instanceof ProcessingUpload);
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
        // Payloads are ignored, so each bind rebuilds the full row.
        NotificationEntry entry = (NotificationEntry)items.get(i);
        ProcessingUpload upload = (ProcessingUpload)entry.getData();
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

        void bind(ProcessingUpload upload) {
            logoImageView.setImageResource(R.drawable.ic_spin);

            // The message is computed again on every bind, so a recycled row shows text for its
            // current upload's flags.
            contentTextView.setText( buildMessage(upload) );
            dateTextView.setText( DateFormats.formatDateTime(upload.getDate()) );

            // Replacing the listener on each bind keeps clicks tied to the upload now shown.
            itemView.setOnClickListener(view -> listener.onItemClick(upload));
        }

        /**
         * The order of checks matters. isPublished is tested before isDraft, so an upload that is both
         * shows the prize message. An upload that is neither gets the third message.
         */
        CharSequence buildMessage(ProcessingUpload upload) {
            // Strings are resolved through the row's own context, so they follow that view's
            // resources.
            Context context = itemView.getContext();

            if (upload.isPublished()) {
                // This is the only branch that inserts the upload title into its resource. The
                // other two messages take no format arguments.
                String message = context.getString(R.string.notification_level_up_won, upload.getTitle());
                return HtmlUtils.fromHtml(message);
            }

            if (upload.isDraft()) {
                String message = context.getString(R.string.notification_level_up_not_win);
                return HtmlUtils.fromHtml(message);
            }

            // This is reached when isPublished and isDraft are both false.
            String message = context.getString(R.string.notification_level_up_spin_win);
            return HtmlUtils.fromHtml(message);
        }
    }

}
