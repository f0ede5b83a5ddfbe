/*
 * Reads one channel's cached messages before or after a timestamp, filtered by custom type, and
 * rebuilds each row's serialized_data blob into a message. The callback receives the list with a
 * null error. It gets an empty list when no row matches, or a null list with error 810001 if
 * anything throws.
 */
package chat.cache;

import android.database.Cursor;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

class MessageQueryTask implements Runnable {

    final MessageDatabase database;
    final String channelUrl;
    final String customType;
    final long timestamp;
    final boolean isPrevious;
    final MessageCallbacks.ListCallback callback;

    MessageQueryTask(MessageDatabase database, String channelUrl, String customType, long timestamp, boolean isPrevious, MessageCallbacks.ListCallback callback) {
        this.database = database;
        this.channelUrl = channelUrl;
        this.customType = customType;
        this.timestamp = timestamp;
        this.isPrevious = isPrevious;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Cursor cursor = MessageDatabase.queryMessagesByTimestamp(database, channelUrl, customType, timestamp, isPrevious);
            // A null cursor and an empty cursor both produce an empty list rather than null, so
            // only a thrown exception yields a null list.
            if (cursor == null || cursor.getCount() == 0) {
                if (callback != null) {
                    callback.onResult(new ArrayList<>(), null);
                }
                if (cursor != null) cursor.close();
                return;
            }
            List<BaseMessage> messages = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                    // Rows with a null blob are skipped, so the list can hold fewer messages than
                    // getCount() reported.
                    if (blob != null) {
                        messages.add(BaseMessage.buildFromSerializedData(blob));
                    }
                }
                if (callback != null) {
                    callback.onResult(messages, null);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
