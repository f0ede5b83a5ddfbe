// Stand-in for the chat SDK sync manager's channel store: not served by any registry. Reads and writes
// the cached channels and list query save points of the current user through the database tasks,
// and mirrors the channels in memory.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ChannelCache {
    interface ChannelCallback {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    interface ChannelListCallback {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    interface QueryCallback {
        void onResult(GroupChannelListQuery query, String token, SendBirdException e);
    }

    interface UpsertChannelsCallback {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    final Object lock = new Object();
    final Map<String, GroupChannel> cache = new LinkedHashMap<>();
    private final MessageDatabase database;
    private final String ownerKey;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    ChannelCache(MessageDatabase database, String ownerKey) {
        this.database = database;
        this.ownerKey = ownerKey;
    }

    void loadChannels(ChannelListCallback callback) {
        executor.execute(new LoadMessagesTask(database, ownerKey, new CacheListCallback(this, callback)));
    }

    /**
     * Loads the channels into memory; the callback hears only the outcome.
     */
    void load(ErrorOnlyCallback callback) {
        loadChannels(new QueryCallbackAdapter(this, callback));
    }

    void upsertChannels(final List<GroupChannel> channels, final ChannelListCallback callback) {
        final List<GroupChannel> list = channels == null ? new ArrayList<GroupChannel>() : new ArrayList<>(channels);
        executor.execute(new FilterMessagesTask(database, list, ownerKey, new UpsertChannelsCallback() {
            @Override
            public void onResult(List<GroupChannel> saved, SendBirdException e) {
                if (saved != null) {
                    synchronized (lock) {
                        for (GroupChannel channel : saved) {
                            cache.put(channel.getChannelUrl(), channel);
                        }
                    }
                }
                if (callback != null) {
                    callback.onResult(saved, e);
                }
            }
        }));
    }

    void deleteChannels(List<String> channelUrls, ErrorOnlyCallback callback) {
        List<String> urls = channelUrls == null ? new ArrayList<String>() : new ArrayList<>(channelUrls);
        synchronized (lock) {
            for (String url : urls) {
                cache.remove(url);
            }
        }
        executor.execute(new RemoveChannelsTask(database, urls, ownerKey, callback));
    }

    /**
     * The stored list query and save point of the background sync for these filters; both null
     * when there is none.
     */
    void loadQueryToken(List<String> customTypes, boolean includeEmpty, GroupChannelListQuery.Order order,
                        QueryCallback callback) {
        executor.execute(new LoadSavePointTask(database, ownerKey, customTypes, includeEmpty, order, callback));
    }

    void requestChannels(List<String> customTypes, boolean includeEmpty, GroupChannelListQuery.Order order,
                         QueryCallback callback) {
        loadQueryToken(customTypes, includeEmpty, order, callback);
    }

    void updateQueryToken(GroupChannelListQuery query, String token, ErrorOnlyCallback callback) {
        executor.execute(new SaveMessageTask(database, ownerKey, query, token, callback));
    }

    /**
     * The cached channels for a list query's filters, sorted in its order.
     */
    List<GroupChannel> channelsFor(List<String> customTypes, boolean includeEmpty, final ChannelListManager manager) {
        List<GroupChannel> result = new ArrayList<>();
        synchronized (lock) {
            for (GroupChannel channel : cache.values()) {
                if (!includeEmpty && channel.getLastMessage() == null) {
                    continue;
                }
                if (customTypes != null && !customTypes.contains(channel.getCustomType())) {
                    continue;
                }
                result.add(channel);
            }
        }
        java.util.Collections.sort(result, manager.channelComparator);
        return result;
    }
}
