// Stand-in for the chat SDK sync manager's channel sync registry: not served by any registry. Runs
// one background sync per list query filter set while a collection uses it, and tells waiting
// collections when more channels were stored.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChannelSyncManager {
    interface SyncListener {
        void insufficientChannelCount(SendBirdException e);
    }

    private static final ChannelSyncManager instance = new ChannelSyncManager();
    private final Map<String, BackgroundChannelSync> syncs = new HashMap<>();
    private final Map<String, List<SyncListener>> waiting = new HashMap<>();

    static ChannelSyncManager getInstance() {
        return instance;
    }

    private static String key(GroupChannelListQuery query) {
        List<String> types = query.getCustomTypesFilter() == null ? null : new ArrayList<>(query.getCustomTypesFilter());
        return ChannelUtils.joinSorted(types) + "|" + query.isIncludeEmpty() + "|" + query.getOrder();
    }

    synchronized void register(GroupChannelListQuery query) {
        final String key = key(query);
        BackgroundChannelSync sync = syncs.get(key);
        if (sync == null) {
            GroupChannelListQuery copy = GroupChannelListQuery.buildFromSerializedData(query.serialize());
            sync = new BackgroundChannelSync(copy, new ErrorOnlyCallback() {
                @Override
                public void onComplete(SendBirdException e) {
                    synced(key);
                }
            });
            sync.resetFilters(copy);
            syncs.put(key, sync);
        }
        sync.acquire();
    }

    synchronized void unregister(GroupChannelListQuery query) {
        BackgroundChannelSync sync = syncs.get(key(query));
        if (sync != null) {
            sync.release();
        }
    }

    /**
     * The listener hears the next time the background sync of the query's filters stored channels.
     */
    synchronized void waitForSync(GroupChannelListQuery query, SyncListener listener) {
        String key = key(query);
        List<SyncListener> list = waiting.get(key);
        if (list == null) {
            list = new ArrayList<>();
            waiting.put(key, list);
        }
        list.add(listener);
    }

    void synced(GroupChannelListQuery query) {
        synced(key(query));
    }

    private void synced(String key) {
        List<SyncListener> list;
        synchronized (this) {
            list = waiting.remove(key);
        }
        if (list != null) {
            for (SyncListener listener : list) {
                listener.insufficientChannelCount(null);
            }
        }
    }

    synchronized void clear() {
        syncs.clear();
        waiting.clear();
    }
}
