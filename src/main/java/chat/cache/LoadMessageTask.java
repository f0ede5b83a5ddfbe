/*
 * Loads one cached channel by URL for an owner key and returns it as a GroupChannel through an
 * optional ChannelCallback. When no row matches, the result is (null, null), so callers tell "not
 * cached" from a failure by the second argument. A thrown exception gives null with the 810001
 * factory error.
 */
package chat.cache;

import android.database.Cursor;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseChannel;

class LoadMessageTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final String channelUrl;

    final ChannelCache.ChannelCallback callback;

    LoadMessageTask(MessageDatabase messageDatabase, String ownerKey, String channelUrl, ChannelCache.ChannelCallback channelCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.channelUrl = channelUrl;
        this.callback = channelCallback;
    }

    @Override
    public void run() {
        // The cursor is declared outside the try so that the catch can close a cursor that was
        // opened before the failure.
        Cursor cursor = null;
        try {
            cursor = this.database.queryChannel(this.ownerKey, this.channelUrl);
            if (cursor == null || cursor.getCount() == 0) {
                ChannelCache.ChannelCallback channelCallback = this.callback;
                if (channelCallback != null) {
                    channelCallback.onResult(null, null);
                }
                if (cursor != null) {
                    cursor.close();
                    return;
                }
                return;
            }
            // Only the first row is read. A result that is not a GroupChannel throws ClassCastException,
            // and the catch reports it as the factory error.
            cursor.moveToNext();
            // The result of moveToNext is not checked because getCount above was non-zero.
            byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
            ChannelCache.ChannelCallback channelCallback = this.callback;
            if (channelCallback != null) {
                channelCallback.onResult((GroupChannel) BaseChannel.fromBytes(blob), null);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The cursor is closed here only if it is still open, because the exception may come
            // either before or after one of the close calls above.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            ChannelCache.ChannelCallback channelCallback = this.callback;
            if (channelCallback != null) {
                channelCallback.onResult(null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
