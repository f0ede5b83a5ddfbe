/*
 * Handles the result of a syncer's message fetch. An error refetches with the same handler while
 * retryCount is below three, and otherwise pauses the syncer. A success marks the syncer loaded.
 * With no messages, it starts both directions at once; otherwise it upserts the messages and
 * continues in UpsertCallback.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;

import java.util.List;

class UpsertResultTask implements Runnable {

    final SendBirdException error;

    final BaseChannel.MessageListCallback handler;

    final List messages;

    final TimestampListCallback parent;

    UpsertResultTask(TimestampListCallback timestampListCallback, SendBirdException sendBirdException, BaseChannel.MessageListCallback messageHandler, List messages) {
        this.parent = timestampListCallback;
        this.error = sendBirdException;
        this.handler = messageHandler;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (this.error != null) {
            // retry the fetch up to three times, then pause syncing
            if (this.parent.task.syncer.retryCount < 3) {
                // For example, a retryCount of 2 retries once more and becomes 3; at 3, the next
                // error pauses the syncer.
                this.parent.task.syncer.retryCount++;
                // The refetch uses the syncer's startTime and filter params and reuses the
                // handler, so its result comes back through this task again.
                this.parent.task.syncer.connection.getMessages(this.parent.task.syncer.startTime, 30, 30, false, this.parent.task.syncer.params.getType(), this.parent.task.syncer.params.getCustomType(), this.parent.task.syncer.params.getSenderUserIds(), this.handler);
            } else {
                this.parent.task.syncer.state = StatefulThread.State.PAUSED;
            }
            this.error.printStackTrace();
            return;
        }
        this.parent.task.syncer.loaded = true;
        List list = this.messages;
        if (list == null || list.size() == 0) {
            MessageSyncer.notifyCallback(this.parent.task.syncer, true, null);
            MessageSyncer.notifyCallback(this.parent.task.syncer, false, null);
            // With no fetched messages there is no range, so both directions start from a null
            // range with fullPage false.
            this.parent.task.syncer.startBackward(null, false);
            MessageSyncer.startForward(this.parent.task.syncer, null, false);
            return;
        }
        MessageCacheManager.getInstance().getChunkLoader().upsertMessages(this.messages, true, new UpsertCallback(this));
    }
}
