// Stand-in for the chat SDK sync manager's chunk store: not served by any registry. Keeps the synced
// message ranges (chunks) of each channel in memory and in the database.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ChunkStore {
    interface RangeListCallback {
        void onResult(List<MessageSyncRange> ranges, SendBirdException e);
    }

    final Object lock = new Object();
    final Map<String, MessageSyncRange> ranges = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private MessageDatabase database() {
        return SendBirdSyncManager.database();
    }

    /**
     * The range of the channel with the same filter that holds the timestamp. A timestamp past
     * every range (such as Long.MAX_VALUE for "latest") finds the newest range only when its
     * forward sync finished.
     */
    MessageSyncRange findSyncRange(String channelUrl, MessageFilter filter, long timestamp, boolean any) {
        MessageSyncRange latest = null;
        synchronized (lock) {
            for (MessageSyncRange range : ranges.values()) {
                if (!range.getChannelUrl().equals(channelUrl) || !range.getFilter().isSameFilter(filter)) {
                    continue;
                }
                if (range.getStartTs() <= timestamp && timestamp <= range.getEndTs()) {
                    return range;
                }
                if (latest == null || range.getEndTs() > latest.getEndTs()) {
                    latest = range;
                }
            }
        }
        if (latest != null && timestamp > latest.getEndTs() && (any || latest.isFinished())) {
            return latest;
        }
        return null;
    }

    void persistRange(MessageSyncRange range, ErrorOnlyCallback callback) {
        executor.execute(new EnsureChunkTask(database(), SendBirdSyncManager.ownerKey(), range, callback));
    }

    void saveRange(MessageSyncRange range, ErrorOnlyCallback callback) {
        persistRange(range, new CacheStoreCallback(this, range, callback));
    }

    void updateRange(MessageSyncRange range, ErrorOnlyCallback callback) {
        persistRange(range, new ChannelSaveCallback(this, range, callback));
    }

    /**
     * Merges every stored range of the channel that overlaps the new one into it, drops the merged
     * ones and stores the result.
     */
    void mergeIntersectedChunks(MessageSyncRange range, ErrorOnlyCallback callback) {
        List<MessageSyncRange> merged = new ArrayList<>();
        synchronized (lock) {
            for (MessageSyncRange other : new ArrayList<>(ranges.values())) {
                if (range.overlaps(other) && range.getFilter().isSameFilter(other.getFilter())) {
                    range.merge(other);
                    if (other.isFinished()) {
                        range.setFinished(true);
                    }
                    ranges.remove(other.getKey());
                    merged.add(other);
                }
            }
        }
        for (MessageSyncRange other : merged) {
            database().deleteChunk(SendBirdSyncManager.ownerKey(), other);
        }
        List<MessageSyncRange> list = new ArrayList<>();
        list.add(range);
        executor.execute(new InsertChunksTask(database(), list, SendBirdSyncManager.ownerKey(),
                new CacheStoreCallback(this, range, callback)));
    }

    void loadRanges(final RangeListCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResult(database().loadChunks(SendBirdSyncManager.ownerKey()), null);
            }
        });
    }

    void load(ErrorOnlyCallback callback) {
        loadRanges(new CacheUpdateCallback(this, new CacheLoadCallback(this, callback)));
    }

    void reset() {
        synchronized (lock) {
            ranges.clear();
        }
    }

    void clear(ErrorOnlyCallback callback) {
        reset();
        for (MessageSyncRange range : database().loadChunks(SendBirdSyncManager.ownerKey())) {
            database().deleteChunk(SendBirdSyncManager.ownerKey(), range);
        }
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
