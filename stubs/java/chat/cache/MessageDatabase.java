// Stand-in for the chat SDK sync manager's database: not served by any registry. Holds the cached
// channels, list query save points, message chunks and messages of each user in memory and answers
// queries with cursors of serialized_data rows, as the cache's tasks read them.
package chat.cache;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows live only in these maps and are gone when the process ends, unlike SendBird SyncManager,
 * which keeps its cache in a SQLite database on the device so that it survives restarts.
 */
class MessageDatabase {
    private static final String[] BLOB = {"serialized_data"};
    private static final String[] SAVE_POINT = {"serialized_data", "save_point"};

    private final Map<String, Map<String, byte[]>> channels = new HashMap<>();
    private final Map<String, Map<String, Object[]>> savePoints = new HashMap<>();
    private final Map<String, Map<String, MessageSyncRange>> chunks = new HashMap<>();
    private final Map<String, Map<Long, BaseMessage>> messages = new HashMap<>();

    private static <V> Map<String, V> of(Map<String, Map<String, V>> table, String owner) {
        Map<String, V> rows = table.get(owner);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            table.put(owner, rows);
        }
        return rows;
    }

    synchronized Cursor queryChannel(String owner, String channelUrl) {
        MatrixCursor cursor = new MatrixCursor(BLOB);
        byte[] blob = of(channels, owner).get(channelUrl);
        if (blob != null) {
            cursor.addRow(new Object[]{blob.clone()});
        }
        return cursor;
    }

    synchronized Cursor queryChannels(String owner) {
        MatrixCursor cursor = new MatrixCursor(BLOB);
        for (byte[] blob : of(channels, owner).values()) {
            cursor.addRow(new Object[]{blob.clone()});
        }
        return cursor;
    }

    synchronized long updateChannel(String owner, GroupChannel channel) {
        Map<String, byte[]> rows = of(channels, owner);
        if (!rows.containsKey(channel.getChannelUrl())) {
            return -1;
        }
        rows.put(channel.getChannelUrl(), channel.toBytes());
        return 1;
    }

    synchronized long insertChannel(String owner, GroupChannel channel) {
        Map<String, byte[]> rows = of(channels, owner);
        rows.put(channel.getChannelUrl(), channel.toBytes());
        return rows.size();
    }

    /**
     * Drops the channel with its messages.
     */
    synchronized void deleteChannel(String owner, String channelUrl) {
        of(channels, owner).remove(channelUrl);
        messages.remove(channelUrl);
    }

    private static String savePointKey(List<String> customTypes, boolean includeEmpty, GroupChannelListQuery.Order order) {
        List<String> types = customTypes == null ? null : new ArrayList<>(customTypes);
        return ChannelUtils.joinSorted(types) + "|" + includeEmpty + "|" + order;
    }

    synchronized Cursor querySavePoint(String owner, List<String> customTypes, boolean includeEmpty,
                                       GroupChannelListQuery.Order order) {
        MatrixCursor cursor = new MatrixCursor(SAVE_POINT);
        Object[] row = of(savePoints, owner).get(savePointKey(customTypes, includeEmpty, order));
        if (row != null) {
            cursor.addRow(row);
        }
        return cursor;
    }

    synchronized long updateSavePoint(String owner, GroupChannelListQuery query, String savePoint) {
        Map<String, Object[]> rows = of(savePoints, owner);
        String key = savePointKey(query.getCustomTypesFilter(), query.isIncludeEmpty(), query.getOrder());
        if (!rows.containsKey(key)) {
            return -1;
        }
        rows.put(key, new Object[]{query.serialize(), savePoint});
        return 1;
    }

    synchronized long insertSavePoint(String owner, GroupChannelListQuery query, String savePoint) {
        Map<String, Object[]> rows = of(savePoints, owner);
        rows.put(savePointKey(query.getCustomTypesFilter(), query.isIncludeEmpty(), query.getOrder()),
                new Object[]{query.serialize(), savePoint});
        return rows.size();
    }

    synchronized long updateChunk(String owner, MessageSyncRange range) {
        Map<String, MessageSyncRange> rows = of(chunks, owner);
        if (!rows.containsKey(range.getKey())) {
            return -1;
        }
        rows.put(range.getKey(), range);
        return 1;
    }

    synchronized long insertChunk(String owner, MessageSyncRange range) {
        Map<String, MessageSyncRange> rows = of(chunks, owner);
        rows.put(range.getKey(), range);
        return rows.size();
    }

    synchronized void saveChunk(String owner, MessageSyncRange range) {
        of(chunks, owner).put(range.getKey(), range);
    }

    synchronized List<MessageSyncRange> loadChunks(String owner) {
        return new ArrayList<>(of(chunks, owner).values());
    }

    synchronized void deleteChunk(String owner, MessageSyncRange range) {
        of(chunks, owner).remove(range.getKey());
    }

    /**
     * Messages of the channel created between start and end, both included, oldest first.
     */
    synchronized Cursor queryMessages(String owner, String channelUrl, long start, long end) {
        MatrixCursor cursor = new MatrixCursor(BLOB);
        for (BaseMessage message : sorted(channelUrl)) {
            if (message.getCreatedAt() >= start && message.getCreatedAt() <= end) {
                cursor.addRow(new Object[]{message.serialize()});
            }
        }
        return cursor;
    }

    private List<BaseMessage> sorted(String channelUrl) {
        Map<Long, BaseMessage> rows = messages.get(channelUrl);
        List<BaseMessage> list = rows == null ? new ArrayList<BaseMessage>() : new ArrayList<>(rows.values());
        java.util.Collections.sort(list, new java.util.Comparator<BaseMessage>() {
            @Override
            public int compare(BaseMessage a, BaseMessage b) {
                return Long.compare(a.getCreatedAt(), b.getCreatedAt());
            }
        });
        return list;
    }

    // Accessors for the message tasks

    /**
     * Inserts the message; -1 when a message with its id is there already.
     */
    static long insertMessage(MessageDatabase db, String channelUrl, BaseMessage message, boolean flag) {
        synchronized (db) {
            Map<Long, BaseMessage> rows = db.messages.get(channelUrl);
            if (rows == null) {
                rows = new HashMap<>();
                db.messages.put(channelUrl, rows);
            }
            if (rows.containsKey(message.getMessageId())) {
                return -1;
            }
            rows.put(message.getMessageId(), message);
            return rows.size();
        }
    }

    /**
     * Replaces the stored message with the same id; the count of rows changed.
     */
    static long updateMessage(MessageDatabase db, String channelUrl, BaseMessage message, boolean flag) {
        synchronized (db) {
            Map<Long, BaseMessage> rows = db.messages.get(channelUrl);
            if (rows == null || !rows.containsKey(message.getMessageId())) {
                return 0;
            }
            rows.put(message.getMessageId(), message);
            return 1;
        }
    }

    static void deleteMessage(MessageDatabase db, String channelUrl, long messageId) {
        synchronized (db) {
            for (Map.Entry<String, Map<Long, BaseMessage>> rows : db.messages.entrySet()) {
                if (channelUrl == null || channelUrl.equals(rows.getKey())) {
                    rows.getValue().remove(messageId);
                }
            }
        }
    }

    /**
     * Messages of one custom type (or all when it is null) before or after the timestamp.
     */
    static Cursor queryMessagesByTimestamp(MessageDatabase db, String channelUrl, String customType, long timestamp, boolean isPrevious) {
        synchronized (db) {
            MatrixCursor cursor = new MatrixCursor(BLOB);
            for (BaseMessage message : db.sorted(channelUrl)) {
                boolean side = isPrevious ? message.getCreatedAt() < timestamp : message.getCreatedAt() > timestamp;
                if (side && (customType == null || customType.equals(message.getCustomType()))) {
                    cursor.addRow(new Object[]{message.serialize()});
                }
            }
            return cursor;
        }
    }

    synchronized void clearMessages() {
        messages.clear();
    }

    /**
     * Everything of every user goes.
     */
    synchronized void clear() {
        channels.clear();
        savePoints.clear();
        chunks.clear();
        messages.clear();
    }
}
