/*
 * Processes one fetched message page for a timestamp sync. It retries on error, closes the range
 * when the page has at most one message, and otherwise saves the messages so TimestampSyncCallback
 * can widen the range.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;

import java.util.List;

class MessageFetchTask implements Runnable {
    MessageFetchTask(MessageFetchCallback parent, SendBirdException exception, BaseChannel.MessageListCallback callback, List messages) {
        this.parent = parent;
        this.exception = exception;
        this.callback = callback;
        this.messages = messages;
    }

    public void run() {
        if (exception != null) {
            // retryCount is reset to 0 for each page, so a page is requested at most four times:
            // the first try plus three retries. After that the sync pauses and its latch is
            // released.
            if (parent.channelSync.retryCount < 3) {
                parent.channelSync.retryCount++;
                parent.channelSync.fetchPage(parent.timestamp, callback);
            } else {
                parent.channelSync.state = StatefulThread.State.PAUSED;
                parent.latch.countDown();
            }
            return;
        }
        // A page of zero or one message ends the sync. A forward sync marks the range finished, a
        // backward one locks it, and the change is written through updateRange.
        if (messages.size() <= 1) {
            parent.channelSync.state = StatefulThread.State.FINISHED;
            if (parent.channelSync.next) {
                parent.channelSync.range.setFinished(true);
            } else {
                parent.channelSync.range.setLocked(true);
            }

            MessageCacheManager.getInstance().getStore().updateRange(parent.channelSync.range, new RangeUpdatedCallback(this));
        } else {
            // This branch does not release the latch.
            MessageCacheManager.getInstance().getChunkLoader().saveMessages(messages, true, new TimestampSyncCallback(this));
        }
    }

    final MessageFetchCallback parent;
    final SendBirdException exception;
    final BaseChannel.MessageListCallback callback;
    final List messages;
}
