/*
 * Replaces the chunk store's in-memory ranges with a freshly loaded list and passes the result on.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;

import java.util.List;

class CacheUpdateCallback implements ChunkStore.RangeListCallback {
    CacheUpdateCallback(ChunkStore cache, ChunkStore.RangeListCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    public void onResult(List<MessageSyncRange> syncList, SendBirdException e) {
        // On error the cached map is left as it was, and the caller gets a null list with the
        // exception.
        if (e != null) {
            if (callback != null)
                callback.onResult(null, e);
             return;
        }

        synchronized (cache.lock) {
            // Clearing first makes the map mirror syncList exactly. Where ranges share a key, the
            // last one in the list wins.
            cache.ranges.clear();
            for (MessageSyncRange m : syncList) 
                cache.ranges.put(m.getKey(), m);
            
        }
        if (callback != null) 
            callback.onResult(syncList, e);
    }

    final ChunkStore cache;
    final ChunkStore.RangeListCallback callback;
}
