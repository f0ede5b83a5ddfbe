/*
 * Looks up a stored GroupChannelListQuery and its save point for an owner key, passing the key
 * list, flag and order straight to querySavePoint. The optional QueryCallback receives (query,
 * savePoint, error). All three are null when no row matches. A hit gives the query and save point
 * with a null error. A failure gives two nulls and the 810001 factory error.
 */
package chat.cache;

import android.database.Cursor;

import com.sendbird.android.GroupChannelListQuery;

import java.util.List;

class LoadSavePointTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final List keys;

    /**
     * This value is passed to querySavePoint unchanged, and its meaning is decided there.
     */
    final boolean flag;

    final GroupChannelListQuery.Order order;

    final ChannelCache.QueryCallback callback;

    LoadSavePointTask(MessageDatabase messageDatabase, String ownerKey, List keys, boolean flag, GroupChannelListQuery.Order queryOrder, ChannelCache.QueryCallback queryCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.keys = keys;
        this.flag = flag;
        this.order = queryOrder;
        this.callback = queryCallback;
    }

    @Override
    public void run() {
        try {
            Cursor cursor = this.database.querySavePoint(this.ownerKey, this.keys, this.flag, this.order);
            if (cursor == null || cursor.getCount() == 0) {
                ChannelCache.QueryCallback queryCallback = this.callback;
                if (queryCallback != null) {
                    queryCallback.onResult(null, null, null);
                }
                if (cursor != null) {
                    cursor.close();
                    return;
                }
                return;
            }
            // Only the first matching row is used. Its blob is rebuilt through GroupChannelListQuery.buildFromSerializedData and passed
            // together with the save_point string.
            try {
                // Since getCount was non-zero, this is expected to succeed; if it returned false,
                // the callback would not be called at all.
                if (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                    String string = cursor.getString(cursor.getColumnIndex("save_point"));
                    GroupChannelListQuery query = GroupChannelListQuery.buildFromSerializedData(blob);
                    ChannelCache.QueryCallback queryCallback = this.callback;
                    if (queryCallback != null) {
                        queryCallback.onResult(query, string, null);
                    }
                }
            } finally {
                // The finally closes the cursor even when deserializing or the callback throws,
                // before the outer catch reports the error.
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ChannelCache.QueryCallback queryCallback = this.callback;
            if (queryCallback != null) {
                queryCallback.onResult(null, null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
