/*
 * Runs one background thread that pulls group channel change logs page by page and passes each
 * applied page to registered listeners. Each loop turn reads the stored change-log token and asks
 * SendBird for changes by token, or by the current time when no token exists. It then blocks on a
 * latch while ChangeLogResultCallback, ChangeLogApplyCallback and SyncCompletionCallback save,
 * apply and announce the page. The listeners list is guarded by synchronizing on the list itself,
 * which the notifying callback also locks. hasMore acts as a completion flag that gates
 * startSync(false).
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class ChangeLogSync {
    static ChangeLogSync getInstance() {
        if (instance == null) {
            instance = new ChangeLogSync();
        }
        return instance;
    }

    void reset() {
        // Unlike stopSync(), this also drops every listener and clears hasMore, so a later
        // startSync(false) runs again.
        hasMore = false;

        synchronized(listeners) {
            listeners.clear();
        }
        if (syncThread != null) {
            // Cancelling only flags the thread. A request already in flight still runs its
            // callbacks before the loop exits.
            syncThread.cancel();
            syncThread = null;
        }
    }

    void stopSync() {
        if (syncThread != null) {
            syncThread.cancel();
            syncThread = null;
        }
    }

    void addListener(ChangeLogListener changeLogListener) {
        synchronized(listeners) {
            // Duplicates, as judged by equals(), are ignored, so each listener is notified once
            // per page.
            if (listeners.contains(changeLogListener)) 
                return;
            listeners.add(changeLogListener);
        }
    }

    void removeListener(ChangeLogListener changeLogListener) {
        synchronized(listeners) {
            listeners.remove(changeLogListener);
            return;
        }
    }

    void startSync(boolean resume) {
        // Once a sync has reached the last page, only resume=true starts another.
        if (resume == false && hasMore == true) {
            return;
        }
                // syncThread is set to null on cancel, so after stopSync() a new thread can start
                // while the old one is still finishing its current page.
                if (syncThread == null) {
                    syncThread = new ChangeLogSyncThread();
                    syncThread.start();
                }
    }

    private ChangeLogSync() {
        listeners = new ArrayList();
        hasMore = false;
        syncThread = null;
    }

    private static ChangeLogSync instance;

    final List<ChangeLogListener> listeners;
    boolean hasMore;
    private ChangeLogSyncThread syncThread;
    static final String TAG = "h";


    interface ChangeLogListener {
        void onChannelsChanged(List<GroupChannel> channelRemove, List<String> channelChanged);
    }

    class ChangeLogSyncThread extends Thread {
        ChangeLogSyncThread() {
            stopped = false;
        }

        void cancel() {
            stopped = true;
        }

        public void run() {
            Logger.log(ChangeLogSync.TAG, "ChannelChangeLogSyncThread run()");

            while (!stopped) 
            {
               final CountDownLatch latch = new CountDownLatch(1);
               final String oldToken = PreferenceStore.getInstance().getChangeLogToken();
               ChangeLogResultCallback callback = new ChangeLogResultCallback(this, latch);
               // Without a saved token, the request is anchored at the current time in
               // milliseconds.
               if (oldToken == null) {
                   SendBird.getMyGroupChannelChangeLogsByTimestamp(Calendar.getInstance().getTimeInMillis(), null, true, callback);
               } else {
                   SendBird.getMyGroupChannelChangeLogsByToken(oldToken, null, true, callback);
               }
               try {
                   latch.await();
              } catch (InterruptedException e) {
                   e.printStackTrace();
              }
            }
        }

        boolean stopped;
        // Outer instance, reached by the change-log callbacks.
        final ChangeLogSync parent = ChangeLogSync.this;
    }
}
