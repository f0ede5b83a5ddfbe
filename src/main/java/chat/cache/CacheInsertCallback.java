/*
 * Runs after a range has been persisted. On success it records the range in the chunk store's
 * ranges map under the store lock. In every case it forwards the error, or null, to the saved
 * callback.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;

import com.sendbird.android.SendBirdException;

class CacheInsertCallback implements ErrorOnlyCallback {
    CacheInsertCallback(ChannelSaveCallback parent) {
        this.parent = parent;
    }

    public void onComplete(SendBirdException e) {
        if (e == null)
            synchronized(parent.cache.lock) {
                parent.cache.ranges.put(parent.range.getKey(), parent.range);
            }
        if (parent.callback != null) 
            parent.callback.onComplete(e);
    }

    final ChannelSaveCallback parent;
}
