/*
 * Runs after the chunks that overlap a freshly fetched range have been merged. It notifies the
 * syncer's callbacks for both directions with the merge result, then starts backward and forward
 * syncing from that range. Syncing starts whether or not the merge failed.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import chat.cache.callback.ErrorOnlyCallback;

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
        MessageSyncer messageSyncer = this.upsertCallback.resultTask.parent.task.syncer;
        boolean fullPage = true;
        MessageSyncer.notifyCallback(messageSyncer, true, sendBirdException);
        MessageSyncer.notifyCallback(messageSyncer, false, sendBirdException);
        // A fetch of fewer than 15 messages counts as a partial page. For example, 10 messages
        // gives fullPage false, while 15 or more keeps it true.
        if (this.upsertCallback.resultTask.messages.size() < 15) {
            fullPage = false;
        }
        messageSyncer.startBackward(this.range, fullPage);
        MessageSyncer.startForward(messageSyncer, this.range, fullPage);
    }
}
