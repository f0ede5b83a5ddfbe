/*
 * Wraps a single-channel callback so its result is first stored in the shared ChannelCache under
 * the given key, then passed on unchanged with its exception.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

class CacheChannelCallback implements ChannelCache.ChannelCallback {

    final ChannelCache repository;
    final ChannelCache.ChannelCallback callback;
    final String key;

    CacheChannelCallback(ChannelCache repository, String key, ChannelCache.ChannelCallback callback) {
        this.repository = repository;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onResult(GroupChannel groupChannel, SendBirdException e) {
        synchronized (repository.lock) {
            // An entry already under this key is kept, not overwritten; the put does not look at
            // e.
            if (!repository.cache.containsKey(key)) {
                repository.cache.put(key, groupChannel);
            }
        }
        callback.onResult(groupChannel, e);
    }
}
