package chat.cache;

import com.sendbird.android.SendBirdException;
import chat.sync.cache.callback.ErrorOnlyCallback;

/**
 * Runs after intersecting chunks are merged. Ends both loads with the merge error, then starts
 * backward and forward syncing over the merged range.
 */
class MergeChunksCallback implements ErrorOnlyCallback {

    final MessageSyncRange range;

    final UpsertCallback upsertCallback;

    MergeChunksCallback(UpsertCallback upsertCallback, MessageSyncRange messageSyncRange) {
        this.upsertCallback = upsertCallback;
        this.range = messageSyncRange;
    }

    @Override
    public void onComplete(SendBirdException sendBirdException) {
        Logger.log(MessageSyncer.TAG, "mergeIntersectedChunks. e = " + sendBirdException);
        MessageSyncer messageSyncer = this.upsertCallback.resultTask.parent.owner.syncer;
        boolean fullPage = true;
        messageSyncer.notifyLoadFinished(true, sendBirdException);
        messageSyncer.notifyLoadFinished(false, sendBirdException);
        // A page counts as full at 15 or more messages. For example, 14 gives false and 15 gives
        // true.
        if (this.upsertCallback.resultTask.messages.size() < 15) {
            fullPage = false;
        }
        messageSyncer.startBackward(this.range, fullPage);
        messageSyncer.startForward(this.range, fullPage);
    }
}
