/*
 * Adapts a range-list result into an error-only callback. The loaded list is ignored, and only the
 * exception, null on success, reaches callback, which may itself be null.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import com.sendbird.android.SendBirdException;

import java.util.List;

class CacheLoadCallback implements ChunkStore.RangeListCallback {
    CacheLoadCallback(ChunkStore cache, ErrorOnlyCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    public void onResult(List<MessageSyncRange> syncList, SendBirdException e) {
        if (callback != null)
            callback.onComplete(e);
    }

    final ChunkStore cache;
    final ErrorOnlyCallback callback;
}
