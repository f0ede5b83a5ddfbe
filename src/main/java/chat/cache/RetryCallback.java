/*
 * First stage of MessageCacheManager.flush: when the chunk loader's clear finishes, clears the
 * manager's ChunkStore and hands completion to ForwardCallback, without reading the loader's
 * error.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import chat.cache.callback.ErrorOnlyCallback;

class RetryCallback implements ErrorOnlyCallback {

    final ErrorOnlyCallback callback;

    final MessageCacheManager manager;

    RetryCallback(MessageCacheManager messageCacheManager, ErrorOnlyCallback errorOnlyCallback) {
        this.manager = messageCacheManager;
        this.callback = errorOnlyCallback;
    }

    @Override
    public void onComplete(SendBirdException sendBirdException) {
        this.manager.store.clear(new ForwardCallback(this));
    }
}
