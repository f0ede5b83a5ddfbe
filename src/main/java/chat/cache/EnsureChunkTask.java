/*
 * Background job that upserts one MessageSyncRange chunk for an owner key. It tries updateChunk
 * first, then reports null or the 810001 factory error to an optional callback.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

class EnsureChunkTask implements Runnable {

    final MessageDatabase database;

    final String ownerKey;

    final MessageSyncRange range;

    final ErrorOnlyCallback callback;

    EnsureChunkTask(MessageDatabase messageDatabase, String ownerKey, MessageSyncRange messageSyncRange, ErrorOnlyCallback errorOnlyCallback) {
        this.database = messageDatabase;
        this.ownerKey = ownerKey;
        this.range = messageSyncRange;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void run() {
        try {
            // insert the chunk when no existing row was updated
            if (this.database.updateChunk(this.ownerKey, this.range) == -1) {
                // Only the exact value -1 triggers the insert. Any other updateChunk result,
                // including 0, is taken as done and reported as success.
                this.database.insertChunk(this.ownerKey, this.range);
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
