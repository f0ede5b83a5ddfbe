/*
 * Loads one page of cached messages for a MessageCollection, forward or backward from its edge
 * message. It captures the sync range first, then asks the chunk loader for up to loader.limit
 * messages starting at the edge message's timestamp, or at loader.startTimestamp when there is
 * none, with MessageListCallback receiving the page and that range. It then restarts the syncer if
 * this direction is paused.
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.BaseMessage;

class LoadMessagesTask2 implements Runnable {

    final ErrorOnlyCallback callback;
    final MessageCollection loader;
    final boolean forward;

    LoadMessagesTask2(MessageCollection loader, boolean forward,
                      ErrorOnlyCallback callback) {
        this.loader = loader;
        this.forward = forward;
        this.callback = callback;
    }

    @Override
    public void run() {
        MessageSyncRange range = MessageCollection.getSyncRange(this.loader, this.loader.syncer.isLoaded());
        BaseMessage message = MessageCollection.getEdgeMessage(this.loader, forward);
        long startTimestamp = message == null ? loader.startTimestamp : message.getCreatedAt();
        MessageCacheManager.getInstance().getChunkLoader().loadMessages(loader.channel.getChannelUrl(), startTimestamp, loader.filter, loader.limit, forward, message == null, new MessageListCallback(this, range));

        // Resume the syncer if it is paused.
        if (loader.syncer.getState(forward) == StatefulThread.State.PAUSED) {
            loader.syncer.start();
        }
    }
}
