/*
 * First link of a two-step save. Whatever error it receives, it persists range through the chunk
 * store and lets CacheInsertCallback cache the range and answer callback.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import com.sendbird.android.SendBirdException;

class ChannelSaveCallback implements ErrorOnlyCallback {
    ChannelSaveCallback(ChunkStore cache, MessageSyncRange range, ErrorOnlyCallback callback) {
        this.cache = cache;
        this.range = range;
        this.callback = callback;
    }

    public void onComplete(SendBirdException e) {
        cache.persistRange(range, new CacheInsertCallback(this));
    }

    final ChunkStore cache;
    final MessageSyncRange range;
    final ErrorOnlyCallback callback;
}
