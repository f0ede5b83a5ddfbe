/*
 * Background job that saves each MessageSyncRange in the raw list through saveChunk, in list
 * order. It then reports null or the 810001 factory error once to an optional callback.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import java.util.List;

class InsertChunksTask implements Runnable {

    final MessageDatabase database;

    final List ranges;

    final String ownerKey;

    final ErrorOnlyCallback callback;

    InsertChunksTask(MessageDatabase messageDatabase, List ranges, String ownerKey, ErrorOnlyCallback errorOnlyCallback) {
        this.database = messageDatabase;
        this.ranges = ranges;
        this.ownerKey = ownerKey;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void run() {
        try {
            for (MessageSyncRange range : (List<MessageSyncRange>) this.ranges) {
                // Each range is saved by its own call, so a throw leaves the earlier ranges saved
                // and skips the rest. An empty list just reports success.
                this.database.saveChunk(this.ownerKey, range);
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
