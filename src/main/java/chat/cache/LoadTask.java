/*
 * Starts a syncer's first load by looking for a cached sync range that covers its start time. With
 * no range, it asks the channel for up to 30 messages on each side of that time. Otherwise it
 * marks the syncer loaded and starts both directional workers from the range.
 */
package chat.cache;

class LoadTask implements Runnable {

    final MessageSyncer syncer;

    LoadTask(MessageSyncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void run() {
        MessageSyncRange range = MessageCacheManager.getInstance().getStore().findSyncRange(syncer.connection.getChannelUrl(), syncer.params, syncer.startTime, false);
        if (range == null) {
            syncer.retryCount = 0;
            syncer.connection.getMessages(syncer.startTime, 30, 30, false, syncer.params.getType(), syncer.params.getCustomType(), syncer.params.getSenderUserIds(), new TimestampListCallback(this));
        } else {
            syncer.loaded = true;
            syncer.startBackward(range, true);
            MessageSyncer.startForward(syncer, range, true);
        }
    }
}
