/*
 * Process-wide hub that holds the open MessageCollection objects and routes SendBird channel
 * events and cache changes to them. init must run before getInstance, which otherwise throws with
 * the 810100 factory error. Writes and deletes go through the shared MessageCallbacks loader. When
 * they finish, a callback object fans the change out to the collections by channel URL.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.SendBird;
import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

class MessageCacheManager {
    static final String TAG = "Sa";
    private static MessageCacheManager instance;
    public List<MessageCollection> channels = new ArrayList();
    /**
     * The handler is registered with SendBird in the constructor under the random instanceId, so
     * each manager gets its own handler key.
     */
    private SendBird.ChannelHandler handler = new MessageEventHandler(this);
    private String instanceId = UUID.randomUUID().toString();
    private MessageCallbacks chunkLoader = new MessageCallbacks();
    ChunkStore store = new ChunkStore();

    public static MessageCacheManager getInstance() {
        MessageCacheManager messageCacheManager = instance;
        if (messageCacheManager != null) {
            return messageCacheManager;
        }
        throw new RuntimeException(SyncErrorFactory.createError(810100));
    }

    static void init() {
        if (instance == null) {
            instance = new MessageCacheManager();
        }
    }

    private MessageCacheManager() {
        SendBird.addChannelHandler(this.instanceId, this.handler);
    }

    void removeChannel(MessageCollection collection) {
        getInstance().channels.remove(collection);
    }

    ChunkStore getStore() {
        return this.store;
    }

    List<MessageCollection> getChannels() {
        // A copy is returned so that callers can iterate over it while the live list is changed.
        return new ArrayList(this.channels);
    }

    MessageCallbacks getChunkLoader() {
        return this.chunkLoader;
    }

    void pauseChannels() {
        for (MessageCollection collection : getChannels()) {
            collection.pause();
        }
    }

    void resumeChannels() {
        for (MessageCollection collection : getChannels()) {
            collection.resume();
        }
    }

    public void updateMessage(BaseMessage baseMessage) {
        // An update from a live event is upserted with the flag true and notifies only the
        // collections whose URL equals the message's getChannelUrl().
        upsertMessages(baseMessage.getChannelUrl(), true, Arrays.asList(baseMessage));
    }

    void flush(ErrorOnlyCallback errorOnlyCallback) {
        // The chunk store is cleared only after the loader's clear completes, through
        // RetryCallback. The caller's callback then gets the store's result, not the loader's.
        this.chunkLoader.clear(new RetryCallback(this, errorOnlyCallback));
    }

    public void clear() {
        Iterator it = this.channels.iterator();
        while (it.hasNext()) {
            MessageCollection collection = (MessageCollection) it.next();
            // Each collection is taken out of the list before its clear is called, and the store
            // is reset only after every collection has been cleared.
            it.remove();
            collection.clear();
        }
        this.store.reset();
    }

    void addChannel(MessageCollection collection) {
        getInstance().channels.add(collection);
    }

    public void upsertMessage(BaseMessage baseMessage) {
        // The listener is keyed by the message, so results reach collections whose URL equals its
        // getChannelUrl().
        getInstance().getChunkLoader().upsertMessages(Arrays.asList(baseMessage), true, new NotifyChannelsCallback(this, baseMessage));
    }

    void upsertMessages(String channelUrl, boolean flag, List<BaseMessage> messages) {
        getInstance().getChunkLoader().upsertMessages(messages, flag, new NotifyChannelsByUrl(this, channelUrl));
    }

    void deleteMessage(String channelUrl, long messageId) {
        deleteMessages(channelUrl, Arrays.asList(messageId));
    }

    void deleteMessages(String channelUrl, List<Long> messageIds) {
        getInstance().getChunkLoader().deleteMessages(messageIds, new RemoveMessagesCallback(this, channelUrl, messageIds));
    }
}
