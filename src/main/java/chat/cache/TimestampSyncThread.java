package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.ca;

import java.util.concurrent.CountDownLatch;

class TimestampSyncThread extends StatefulThread {
    /**
     * Pages through one channel's messages in the direction given by next. It stops once another
     * thread sets state to FINISHED or PAUSED.
     */
    TimestampSyncThread(ca channel, MessageSyncRange range, boolean next, boolean fromBeginning) {
        retryCount = 0;

        this.channel = channel;
        this.range = range;
        this.next = next;
        this.fromBeginning = fromBeginning;
    }

    public void run() {
        Logger.log(TAG, "run(). channelUrl = " + channel.f() + ", isNext = " + next);

        state = State.RUNNING;
        if (fromBeginning == false) {
        state = State.FINISHED;
        }

        // Fetch task threads change state, and the loop checks it only after each latch release.
        while (state != State.FINISHED && state != State.PAUSED) {
            // The retry budget resets for every page.
            retryCount = 0;
            final CountDownLatch latch = new CountDownLatch(1);
            // Forward syncs continue from the range's end and backward ones from its start. The
            // range grows as pages are merged.
            long timestamp = next ? range.getEndTs() : range.getStartTs();
            fetchPage(timestamp, new MessageFetchCallback(this, timestamp, latch));
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Logger.log(TAG, "sync finished. channel url = " + channel.f() + ", isNext = " + next);
    }

    void pause() {
        state = State.PAUSED;
    }

    static void access$2800(TimestampSyncThread thread, SendBirdException e) {
        thread.notifyError(e);
    }

    void setListener(SyncCallbacks.ErrorCallback listener) {
        this.listener = listener;
    }

    private void notifyError(SendBirdException e) {
        if (listener != null) {
            listener.onComplete(e);
        }
    }

    /**
     * Fetches up to 100 messages per page. next picks a(), otherwise b(), with the same arguments.
     */
    final void fetchPage(long timestamp, ca.d_2 callback) {
        if (next) {
            channel.a(timestamp, true, 100, false, range.getFilter().getType(), range.getFilter().getCustomType(), range.getFilter().getSenderUserIds(), callback);
        } else {
            channel.b(timestamp, true, 100, false, range.getFilter().getType(), range.getFilter().getCustomType(), range.getFilter().getSenderUserIds(), callback);
        }
    }

    int retryCount;
    ca channel;
    MessageSyncRange range;
    private SyncCallbacks.ErrorCallback listener;
    boolean next;
    private boolean fromBeginning;
    static final String TAG = "ha";
}
