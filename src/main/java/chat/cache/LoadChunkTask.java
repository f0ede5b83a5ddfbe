/*
 * Reads the cached messages of one channel between a range's start and end timestamps and delivers
 * them as BaseMessage objects to an optional ListCallback. A null or empty cursor yields an empty
 * list rather than null. A thrown exception yields a null list with the 810001 factory error.
 */
package chat.cache;

import android.database.Cursor;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

class LoadChunkTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final MessageSyncRange range;

    final MessageCallbacks.ListCallback callback;

    LoadChunkTask(MessageDatabase messageDatabase, String ownerKey, MessageSyncRange messageSyncRange, MessageCallbacks.ListCallback listCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.range = messageSyncRange;
        this.callback = listCallback;
    }

    @Override
    public void run() {
        try {
            Cursor cursor = this.database.queryMessages(this.ownerKey, this.range.getChannelUrl(), this.range.getStartTs(), this.range.getEndTs());
            if (cursor == null || cursor.getCount() == 0) {
                MessageCallbacks.ListCallback listCallback = this.callback;
                if (listCallback != null) {
                    listCallback.onResult(new ArrayList<>(), null);
                }
                if (cursor != null) {
                    cursor.close();
                    return;
                }
                return;
            }
            List<BaseMessage> messages = new ArrayList<>();
            try {
            while (cursor.moveToNext()) {
                // Rows are read in cursor order, and a row with a null blob is skipped rather than
                // reported.
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                if (blob != null) {
                    messages.add(BaseMessage.buildFromSerializedData(blob));
                }
            }
            MessageCallbacks.ListCallback listCallback = this.callback;
            if (listCallback != null) {
                listCallback.onResult(messages, null);
            }
            } finally {
                // The finally closes the cursor even when decoding or the callback throws. The
                // outer catch then reports the error.
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageCallbacks.ListCallback listCallback = this.callback;
            if (listCallback != null) {
                listCallback.onResult(null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
