/*
 * Pulls a channel's messages page by page from one edge of a MessageSyncRange: forward from endTs
 * when next is set, backward from startTs otherwise. Each turn sends one fetch to
 * MessageFetchCallback and blocks on a latch until the page has been handled. Saved pages are
 * merged into range, so the next turn starts from the widened edge. The loop ends once the state
 * becomes FINISHED or PAUSED, whether set by the fetch handling or by pause().
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseChannel;

import java.util.concurrent.CountDownLatch;

class TimestampSyncThread extends StatefulThread {
    TimestampSyncThread(BaseChannel channel, MessageSyncRange range, boolean next, boolean fromBeginning) {
        retryCount = 0;

        this.channel = channel;
        this.range = range;
        this.next = next;
        this.fromBeginning = fromBeginning;
    }

    public void run() {
        Logger.log(TAG, "run(). channelUrl = " + channel.getChannelUrl() + ", isNext = " + next);

        state = State.RUNNING;
        // When fromBeginning is false, the state goes straight to FINISHED, so the loop body never
        // runs and nothing is fetched.
        if (fromBeginning == false) {
        state = State.FINISHED;
        }

        while (state != State.FINISHED && state != State.PAUSED) {
            // Retries are counted per page, so each page gets its own three retries.
            retryCount = 0;
            final CountDownLatch latch = new CountDownLatch(1);
            // For example, a forward sync over [100 - 200] fetches from 200. If that page merges
            // the range up to 350, the next turn starts at 350.
            long timestamp = next ? range.getEndTs() : range.getStartTs();
            fetchPage(timestamp, new MessageFetchCallback(this, timestamp, latch));
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Logger.log(TAG, "sync finished. channel url = " + channel.getChannelUrl() + ", isNext = " + next);
    }

    void pause() {
        state = State.PAUSED;
    }

    static void notifyError(TimestampSyncThread thread, SendBirdException e) {
        // Forwards to the private notifyError. Without a listener, the error is dropped.
        thread.notifyError(e);
    }

    void setListener(MessageSyncer.ErrorCallback listener) {
        this.listener = listener;
    }

    private void notifyError(SendBirdException e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Fetches up to 100 messages per page. next picks getNextMessages(), otherwise getPreviousMessages(), with the same arguments.
     */
    final void fetchPage(long timestamp, BaseChannel.MessageListCallback callback) {
        // The type, custom type and sender ids all come from range.getFilter(), so each page asks
        // only for messages of the range's own filter.
        if (next) {
            channel.getNextMessages(timestamp, true, 100, false, range.getFilter().getType(), range.getFilter().getCustomType(), range.getFilter().getSenderUserIds(), callback);
        } else {
            channel.getPreviousMessages(timestamp, true, 100, false, range.getFilter().getType(), range.getFilter().getCustomType(), range.getFilter().getSenderUserIds(), callback);
        }
    }

    int retryCount;
    BaseChannel channel;
    MessageSyncRange range;
    private MessageSyncer.ErrorCallback listener;
    boolean next;
    private boolean fromBeginning;
    static final String TAG = "ha";
}
