package chat.cache;

import com.sendbird.android.Ha;

import java.util.concurrent.CountDownLatch;

class BackgroundChannelSync {
    BackgroundChannelSync(Ha channel, SyncEvents.CompletionListener listener) {
        refCount = 0;
        syncThread = null;
        this.channel = channel;
        this.listener = listener;
    }

    /**
     * Reference-counted: the last release cancels and drops the running sync thread.
     */
    void release() {
        refCount--;
        if (refCount == 0 && syncThread != null) {
            syncThread.cancel();
            syncThread = null;
        }
    }

    /**
     * Only the first acquirer, with no thread yet, starts loading the stored query token.
     */
    void acquire() {
        refCount++;
        if (refCount == 1 && syncThread == null) {
            ChannelCacheManager.getInstance().getStore().loadQueryToken(channel.d(), channel.o(), channel.h(), new TokenLoadedCallback(this));
        }
    }

    /**
     * Sets the limit to 100 and empties the list from b() before clearing that reference. Every
     * enum filter goes to ALL or UNHIDDEN.
     */
    final void resetFilters(Ha listQuery) {
        listQuery.a(100);
        if (listQuery.b() != null) {
            listQuery.b().clear();
        }
        listQuery.b(null);
        listQuery.a((String) null);
        listQuery.a(Ha.c_2.UNHIDDEN);
        listQuery.a(Ha.d_2.ALL);
        listQuery.a(Ha.h_2.ALL);
        listQuery.a(Ha.f_2.ALL);
        listQuery.a(Ha.i_2.ALL);
    }

    Ha channel;
    SyncEvents.CompletionListener listener;
    BackgroundChannelSync.SyncThread syncThread;
    private int refCount;
    static final String TAG = "g";

    class SyncThread extends StatefulThread {

        void cancel() {
            stopped = true;
        }

        public void run() {
            Logger.log(BackgroundChannelSync.TAG, "ChannelBackgroundSyncThread run()");

            // If channel.n() is already false, the listener is told once and the loop is skipped.
            stopped = !channel.n();

            if (stopped && listener != null) {
                listener.onCompleted(null);
            }

            state = State.RUNNING;
            while (!stopped) {
                // Each page gets its own latch, which the query callback chain counts down. An
                // interrupt is logged and the loop goes on.
                final CountDownLatch latch = new CountDownLatch(1);
                channel.a(new BackgroundQueryCallback(this, latch));
                try {
                    latch.await();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }

            state = State.FINISHED;
        }

        boolean stopped;
        // Outer instance, reached by the query callbacks.
        final BackgroundChannelSync parent = BackgroundChannelSync.this;

        SyncThread() {
            stopped = false;
        }
    }
}
