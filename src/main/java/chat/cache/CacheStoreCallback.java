/*
 * Puts a range into the chunk store's ranges map, keyed by getKey(), once the write reports no
 * error. It then forwards the error or null to the optional callback. A failed write leaves the
 * map unchanged.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import com.sendbird.android.SendBirdException;

class CacheStoreCallback implements ErrorOnlyCallback {
    CacheStoreCallback(ChunkStore cache, MessageSyncRange range, ErrorOnlyCallback callback) {
        this.cache = cache;
        this.range = range;
        this.callback = callback;
    }

    public void onComplete(SendBirdException e) {
        if (e == null) 
            cache.ranges.put(range.getKey(), range);
        if (callback != null) 
            callback.onComplete(e);
    }

    final ChunkStore cache;
    final MessageSyncRange range;
    final ErrorOnlyCallback callback;
}
