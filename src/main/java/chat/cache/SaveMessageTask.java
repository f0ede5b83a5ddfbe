/*
 * Background job that stores a GroupChannelListQuery and its save point string for an owner key.
 * It updates an existing entry, and inserts only when updateSavePoint returns -1. The outcome,
 * null or the 810001 factory error, goes once to an optional callback. LoadSavePointTask reads the
 * same query and save point back.
 */
package chat.cache;

import com.sendbird.android.GroupChannelListQuery;
import chat.cache.callback.ErrorOnlyCallback;

class SaveMessageTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final GroupChannelListQuery query;

    final String savePoint;

    final ErrorOnlyCallback callback;

    SaveMessageTask(MessageDatabase messageDatabase, String ownerKey, GroupChannelListQuery channelListQuery, String savePoint, ErrorOnlyCallback errorOnlyCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.query = channelListQuery;
        this.savePoint = savePoint;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void run() {
        try {
            // insert the save point when no existing row was updated
            if (this.database.updateSavePoint(this.ownerKey, this.query, this.savePoint) == -1) {
                // Only -1 triggers the insert; any other update result, 0 included, is taken as
                // done.
                this.database.insertSavePoint(this.ownerKey, this.query, this.savePoint);
            }
            ErrorOnlyCallback errorOnlyCallback = this.callback;
            if (errorOnlyCallback != null) {
                errorOnlyCallback.onComplete(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorOnlyCallback errorOnlyCallback = this.callback;
            if (errorOnlyCallback != null) {
                errorOnlyCallback.onComplete(SyncErrorFactory.createError(810001));
            }
        }
    }
}
