package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.ca;

import java.util.List;

/**
 * Handles the first fetch. Retries on error, otherwise stores the messages and starts syncing both
 * directions.
 */
class UpsertResultTask implements Runnable {

    final SendBirdException error;

    final ca.d_2 handler;

    final List messages;

    final TimestampListCallback parent;

    UpsertResultTask(TimestampListCallback timestampListCallback, SendBirdException sendBirdException, ca.d_2 messageHandler, List list) {
        this.parent = timestampListCallback;
        this.error = sendBirdException;
        this.handler = messageHandler;
        this.messages = list;
    }

    @Override
    public void run() {
        if (this.error != null) {
            // retry the fetch up to three times, then pause syncing
            if (this.parent.owner.syncer.retryCount < 3) {
                this.parent.owner.syncer.retryCount++;
                // Retries from the same start time and filter and passes this handler, so the
                // retry's result returns through it.
                this.parent.owner.syncer.connection.a(this.parent.owner.syncer.startTime, 30, 30, false, this.parent.owner.syncer.params.getType(), this.parent.owner.syncer.params.getCustomType(), this.parent.owner.syncer.params.getSenderUserIds(), this.handler);
            } else {
                this.parent.owner.syncer.state = BaseSyncer.State.PAUSED;
            }
            this.error.printStackTrace();
            return;
        }
        // Set only on success. The error paths return before this.
        this.parent.owner.syncer.loaded = true;
        List list = this.messages;
        // An empty result still ends both loads and starts both directions without a range. Only
        // non-empty lists reach UpsertCallback.
        if (list == null || list.size() == 0) {
            this.parent.owner.syncer.notifyLoadFinished(true, null);
            this.parent.owner.syncer.notifyLoadFinished(false, null);
            this.parent.owner.syncer.startBackward(null, false);
            this.parent.owner.syncer.startForward(null, false);
            return;
        }
        MessageCacheManager.getInstance().getChunkLoader().upsertMessages(this.messages, true, new UpsertCallback(this));
    }
}
