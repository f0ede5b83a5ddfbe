/*
 * Loads all cached channels for an owner key through queryChannels and hands them, in cursor
 * order, to an optional ChannelListCallback. A null or empty cursor produces an empty list. An
 * exception produces a null list with the 810001 factory error, after the cursor is closed if it
 * is still open.
 */
package chat.cache;

import android.database.Cursor;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every cached channel row for the owner. Rows whose blob is null, or that do not
 * deserialize to a GroupChannel, are skipped without error.
 */
class LoadMessagesTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final ChannelCache.ChannelListCallback callback;

    LoadMessagesTask(MessageDatabase messageDatabase, String ownerKey, ChannelCache.ChannelListCallback channelListCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.callback = channelListCallback;
    }

    @Override
    public void run() {
        // The cursor is kept outside the try so that the catch can close it.
        Cursor cursor = null;
        try {
            cursor = this.database.queryChannels(this.ownerKey);
            if (cursor == null || cursor.getCount() == 0) {
                ChannelCache.ChannelListCallback listCallback = this.callback;
                if (listCallback != null) {
                    listCallback.onResult(new ArrayList<>(), null);
                }
                if (cursor != null) {
                    cursor.close();
                    return;
                }
                return;
            }
            List<GroupChannel> channels = new ArrayList<>();
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                if (blob != null) {
                    // LoadMessageTask casts the result and fails on other channel kinds. This
                    // instanceof test drops such channels and keeps the rest of the list.
                    BaseChannel fromBytes = BaseChannel.fromBytes(blob);
                    if (fromBytes instanceof GroupChannel) {
                        channels.add((GroupChannel) fromBytes);
                    }
                }
            }
            // The cursor is closed before the callback runs. If the callback throws, the catch
            // sees an already closed cursor, and the isClosed check prevents a second close.
            cursor.close();
            ChannelCache.ChannelListCallback listCallback = this.callback;
            if (listCallback != null) {
                listCallback.onResult(channels, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ChannelCache.ChannelListCallback listCallback = this.callback;
            if (listCallback != null) {
                listCallback.onResult(null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
