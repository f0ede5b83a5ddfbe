// Stand-in for the chat SDK sync manager's MessageCollection: not served by any registry. The
// messages of one channel around a viewpoint: loads them from the cache, lets its MessageSyncer
// fill the cache from the chat server, and tells its handler what to insert, update or remove.
package chat.cache;

import android.os.Handler;
import android.os.Looper;

import chat.cache.callback.ErrorOnlyCallback;
import chat.cache.callback.MessageCollectionCreateHandler;
import chat.cache.callback.MessageCollectionHandler;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageCollection {
    public enum Direction { PREVIOUS, NEXT }

    static final String TAG = "MessageCollection";
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    final GroupChannel channel;
    final MessageFilter filter;
    final long startTimestamp;
    final int limit = 30;
    final MessageSyncer syncer;
    boolean forwardLoading;
    boolean backwardLoading;
    private final List<BaseMessage> held = new ArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile MessageCollectionHandler handler;
    private volatile boolean removed;

    private MessageCollection(GroupChannel channel, MessageFilter filter, long startTimestamp) {
        this.channel = channel;
        this.filter = filter;
        this.startTimestamp = startTimestamp;
        this.syncer = new MessageSyncer(channel, filter, startTimestamp);
    }

    /**
     * Looks the channel up, then creates the collection, registers it and starts its sync.
     */
    public static void create(String channelUrl, final MessageFilter filter, final long viewpointTimestamp,
                              final MessageCollectionCreateHandler handler) {
        GroupChannel.getChannel(channelUrl, new GroupChannel.GroupChannelCallback() {
            @Override
            public void onChannelFetched(GroupChannel channel, SendBirdException e) {
                if (e != null) {
                    handler.onResult(null, e);
                    return;
                }
                MessageCollection collection = new MessageCollection(channel, filter, viewpointTimestamp);
                MessageCacheManager.getInstance().addChannel(collection);
                collection.syncer.start();
                handler.onResult(collection, null);
            }
        });
    }

    public void setCollectionHandler(MessageCollectionHandler handler) {
        this.handler = handler;
    }

    public GroupChannel getChannel() {
        return channel;
    }

    String getChannelUrl() {
        return channel.getChannelUrl();
    }

    /**
     * Loads the next page in that direction from the cache; the callback hears when it is done.
     */
    public void fetch(Direction direction, ErrorOnlyCallback callback) {
        boolean forward = direction == Direction.NEXT;
        synchronized (this) {
            if (forward ? forwardLoading : backwardLoading) {
                if (callback != null) {
                    callback.onComplete(SyncErrorFactory.createError(810200));
                }
                return;
            }
            if (forward) {
                forwardLoading = true;
            } else {
                backwardLoading = true;
            }
        }
        runOnWorker(this, new LoadMessagesTask2(this, forward, callback));
    }

    /**
     * A message being sent, or the sent one: replaces the message with the same request id, else
     * is added. A sent message is also cached.
     */
    public void appendMessage(BaseMessage message) {
        if (message == null) {
            return;
        }
        BaseMessage old = find(message);
        if (message.getMessageId() != 0) {
            List<BaseMessage> list = new ArrayList<>();
            list.add(message);
            MessageCacheManager.getInstance().getChunkLoader().upsertMessages(list, true, null);
            extendRange(list);
        }
        synchronized (held) {
            if (old != null) {
                held.remove(old);
            }
            held.add(message);
        }
        if (old != null && old.getCreatedAt() != message.getCreatedAt()) {
            // The sent message took the server's time: it leaves the place of the pending one.
            notifyMessageEvent(this, Collections.singletonList(old), MessageEvent.REMOVE);
            notifyMessageEvent(this, Collections.singletonList(message), MessageEvent.INSERT);
        } else {
            notifyMessageEvent(this, Collections.singletonList(message), old != null ? MessageEvent.UPDATE : MessageEvent.INSERT);
        }
    }

    /**
     * Takes a message (such as one that failed to send) out of the collection.
     */
    public void deleteMessage(BaseMessage message) {
        if (message == null) {
            return;
        }
        BaseMessage old = find(message);
        if (old != null) {
            synchronized (held) {
                held.remove(old);
            }
            notifyMessageEvent(this, Collections.singletonList(old), MessageEvent.REMOVE);
        }
    }

    /**
     * Stops syncing and leaves the registry; the handler hears nothing more.
     */
    public void remove() {
        removed = true;
        handler = null;
        syncer.pause();
        MessageCacheManager.getInstance().removeChannel(this);
        worker.shutdownNow();
    }

    private BaseMessage find(BaseMessage message) {
        synchronized (held) {
            for (BaseMessage m : held) {
                if (m.equals(message)) {
                    return m;
                }
            }
        }
        return null;
    }

    void pause() {
        syncer.pause();
    }

    void resume() {
        if (syncer.getState(true) != StatefulThread.State.RUNNING) {
            syncer.start();
        }
    }

    void clear() {
        synchronized (held) {
            held.clear();
        }
        notifyMessageEvent(this, new ArrayList<BaseMessage>(), MessageEvent.CLEAR);
    }

    /**
     * New cached messages of this channel (such as ones just received) that pass the filter.
     */
    void addMessages(List<BaseMessage> messages) {
        List<BaseMessage> added = new ArrayList<>();
        for (BaseMessage message : messages) {
            if (filter.matches(message) && find(message) == null) {
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        extendRange(added);
        synchronized (held) {
            held.addAll(added);
        }
        notifyMessageEvent(this, added, MessageEvent.INSERT);
    }

    void updateMessages(List<BaseMessage> messages) {
        List<BaseMessage> updated = new ArrayList<>();
        for (BaseMessage message : messages) {
            BaseMessage old = find(message);
            if (old != null) {
                synchronized (held) {
                    held.remove(old);
                    held.add(message);
                }
                updated.add(message);
            }
        }
        notifyMessageEvent(this, updated, MessageEvent.UPDATE);
    }

    void removeMessages(List<Long> messageIds) {
        List<BaseMessage> gone = new ArrayList<>();
        synchronized (held) {
            for (BaseMessage message : new ArrayList<>(held)) {
                if (messageIds.contains(message.getMessageId())) {
                    held.remove(message);
                    gone.add(message);
                }
            }
        }
        notifyMessageEvent(this, gone, MessageEvent.REMOVE);
    }

    /**
     * Messages newer than the synced range of a collection that has reached the latest message
     * widen that range, so later loads from the cache keep them.
     */
    private void extendRange(List<BaseMessage> messages) {
        MessageSyncRange range = getSyncRange(this, syncer.isLoaded());
        if (range == null) {
            return;
        }
        long newest = range.getEndTs();
        for (BaseMessage message : messages) {
            newest = Math.max(newest, message.getCreatedAt());
        }
        if (newest > range.getEndTs()) {
            range.merge(new MessageSyncRange(getChannelUrl(), range.getEndTs(), newest, filter));
            MessageCacheManager.getInstance().getStore().saveRange(range, null);
        }
    }

    void cacheMessages(List<BaseMessage> messages) {
        synchronized (held) {
            for (BaseMessage message : messages) {
                BaseMessage old = find(message);
                if (old != null) {
                    held.remove(old);
                }
                held.add(message);
            }
        }
    }

    static MessageSyncRange getSyncRange(MessageCollection collection, boolean loaded) {
        if (!loaded) {
            return null;
        }
        return MessageCacheManager.getInstance().getStore().findSyncRange(collection.getChannelUrl(),
                collection.filter, collection.startTimestamp, true);
    }

    /**
     * The newest (forward) or oldest held message that is already sent.
     */
    static BaseMessage getEdgeMessage(MessageCollection collection, boolean forward) {
        BaseMessage edge = null;
        synchronized (collection.held) {
            for (BaseMessage message : collection.held) {
                if (message.getMessageId() == 0) {
                    continue;
                }
                if (edge == null || (forward ? message.getCreatedAt() > edge.getCreatedAt()
                        : message.getCreatedAt() < edge.getCreatedAt())) {
                    edge = message;
                }
            }
        }
        return edge;
    }

    static void runOnWorker(MessageCollection collection, Runnable task) {
        if (!collection.removed && !collection.worker.isShutdown()) {
            collection.worker.execute(task);
        }
    }

    /**
     * Cached messages outside the synced range are shown as well; the syncer is restarted so the
     * range catches up with them.
     */
    static void handleRemovedMessages(MessageCollection collection, List<BaseMessage> messages, boolean forward) {
        if (!messages.isEmpty() && collection.syncer.getState(forward) == StatefulThread.State.PAUSED) {
            collection.syncer.start();
        }
    }

    static void addMatchedMessages(MessageCollection collection, List<BaseMessage> messages) {
        collection.cacheMessages(messages);
    }

    /**
     * Tells the handler on the main thread, oldest message first; empty lists are dropped except
     * for CLEAR.
     */
    static void notifyMessageEvent(final MessageCollection collection, List<BaseMessage> messages, final MessageEvent action) {
        final MessageCollectionHandler target = collection.handler;
        if (target == null || collection.removed || (messages.isEmpty() && action != MessageEvent.CLEAR)) {
            return;
        }
        final List<BaseMessage> list = new ArrayList<>(messages);
        Collections.sort(list, new Comparator<BaseMessage>() {
            @Override
            public int compare(BaseMessage a, BaseMessage b) {
                return Long.compare(a.getCreatedAt(), b.getCreatedAt());
            }
        });
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!collection.removed) {
                    target.onMessageEvent(collection, list, action);
                }
            }
        });
    }

    /**
     * When the syncer reports a direction done, loads that direction again from the cache.
     */
    class SyncCallback implements MessageSyncer.ErrorCallback {
        private final boolean forward;

        SyncCallback(boolean forward) {
            this.forward = forward;
        }

        @Override
        public void onError(SendBirdException e) {
            if (e == null && !removed) {
                fetch(forward ? Direction.NEXT : Direction.PREVIOUS, null);
            }
        }
    }
}
