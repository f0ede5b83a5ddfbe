/*
 * Wraps a channel-list callback so that a successful list replaces the shared ChannelCache
 * contents, keyed by channel URL, before the wrapped callback sees it; the wrapped callback may be
 * null.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

class CacheListCallback implements ChannelCache.ChannelListCallback {

    final ChannelCache repository;
    final ChannelCache.ChannelListCallback callback;

    CacheListCallback(ChannelCache repository, ChannelCache.ChannelListCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(List<GroupChannel> groupChannels, SendBirdException e) {
        // On error the cache is left as it was and the callback gets a null list.
        if (e != null) {
            if (callback != null) {
                callback.onResult(null, e);
            }
            return;
        }

        synchronized (repository.lock) {
            // Clearing first drops channels absent from this result; clear and refill share one
            // lock.
            repository.cache.clear();
            for (GroupChannel channel : groupChannels) {
                repository.cache.put(channel.getChannelUrl(), channel);
            }
        }
        if (callback != null) {
            callback.onResult(groupChannels, e);
        }
    }
}
