/*
 * Step after a sync fetch: once the fetched messages are upserted, builds a MessageSyncRange for
 * the syncer's channel and params and hands it to the ChunkStore merge. MergeChunksCallback
 * continues from there. An upsert error instead sets the syncer's state to PAUSED and stops the
 * chain.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * Builds a range from the getCreatedAt() values of the first and last fetched message, then merges the chunks
 * that intersect it.
 */
class UpsertCallback implements MessageCallbacks.SplitListCallback {

    final UpsertResultTask resultTask;

    UpsertCallback(UpsertResultTask upsertResultTask) {
        this.resultTask = upsertResultTask;
    }

    @Override
    public void onResult(List<BaseMessage> inserted, List<BaseMessage> updated, SendBirdException sendBirdException) {
        Logger.log(MessageSyncer.TAG, "upsertMessages. insertedMessage list size = " + (inserted == null ? 0 : inserted.size()) + " updatedMessage list size = " + (updated == null ? 0 : updated.size()) + ", e = " + sendBirdException);
        if (sendBirdException != null) {
            this.resultTask.parent.task.syncer.state = StatefulThread.State.PAUSED;
            return;
        }
        // The list is non-empty here because UpsertResultTask handles a null or empty list before
        // creating this callback. For example, a first createdAt of 100 and a last of 500 are
        // passed as the second and third range arguments.
        long firstCreatedAt = ((BaseMessage) this.resultTask.messages.get(0)).getCreatedAt();
        List messages = this.resultTask.messages;
        long lastCreatedAt = ((BaseMessage) messages.get(messages.size() - 1)).getCreatedAt();
        MessageSyncRange messageSyncRange = new MessageSyncRange(this.resultTask.parent.task.syncer.connection.getChannelUrl(), firstCreatedAt, lastCreatedAt, this.resultTask.parent.task.syncer.params);
        MessageCacheManager.getInstance().getStore().mergeIntersectedChunks(messageSyncRange, new MergeChunksCallback(this, messageSyncRange));
    }
}
