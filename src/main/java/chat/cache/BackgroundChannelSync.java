/*
 * Keeps one background pager that walks a group channel list query page by page, shared by callers
 * through a reference count. The first acquire() asks the channel store for a saved query token
 * and hands this object to a TokenLoadedCallback; the last release() cancels syncThread.
 * SyncThread sends one channel.next() request per turn and blocks on a one-shot CountDownLatch
 * until BackgroundQueryCallback's task handles the page, so at most one page request is in flight.
 * When no pages remain, listener receives onCompleted(null).
 */
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.GroupChannelListQuery;

import java.util.concurrent.CountDownLatch;

class BackgroundChannelSync {
    BackgroundChannelSync(GroupChannelListQuery channel, ErrorOnlyCallback listener) {
        refCount = 0;
        syncThread = null;
        this.channel = channel;
        this.listener = listener;
    }

    void release() {
        // Cancelling only raises the thread's stop flag. A page already requested still finishes
        // before the loop exits.
        refCount--;
        if (refCount == 0 && syncThread != null) {
            syncThread.cancel();
            syncThread = null;
        }
    }

    void acquire() {
        refCount++;
        // Only the step from zero to one starts token loading, so a second acquire() while a sync
        // runs just adds to the count.
        if (refCount == 1 && syncThread == null) {
            ChannelCacheManager.getInstance().getStore().loadQueryToken(channel.getCustomTypesFilter(), channel.isIncludeEmpty(), channel.getOrder(), new TokenLoadedCallback(this));
        }
    }

    /**
     * Sets the limit to 100 and empties the list from getChannelUrlsFilter() before clearing that reference. Every
     * enum filter goes to ALL or UNHIDDEN.
     */
    final void resetFilters(GroupChannelListQuery listQuery) {
        listQuery.setLimit(100);
        if (listQuery.getChannelUrlsFilter() != null) {
            listQuery.getChannelUrlsFilter().clear();
        }
        listQuery.setChannelUrlsFilter(null);
        listQuery.setCustomTypeStartsWithFilter(null);
        listQuery.setHiddenChannelFilter(GroupChannelListQuery.HiddenChannelFilter.UNHIDDEN);
        listQuery.setMemberStateFilter(GroupChannelListQuery.MemberStateFilter.ALL);
        listQuery.setSuperChannelFilter(GroupChannelListQuery.SuperChannelFilter.ALL);
        listQuery.setPublicChannelFilter(GroupChannelListQuery.PublicChannelFilter.ALL);
        listQuery.setUnreadChannelFilter(GroupChannelListQuery.UnreadChannelFilter.ALL);
    }

    GroupChannelListQuery channel;
    ErrorOnlyCallback listener;
    BackgroundChannelSync.SyncThread syncThread;
    private int refCount;
    static final String TAG = "g";

    class SyncThread extends StatefulThread {

        void cancel() {
            stopped = true;
        }

        public void run() {
            Logger.log(BackgroundChannelSync.TAG, "ChannelBackgroundSyncThread run()");

            // If channel.hasNext() is already false, the listener is told once and the loop is skipped.
            stopped = !channel.hasNext();

            if (stopped && listener != null) {
                listener.onCompleted(null);
            }

            state = State.RUNNING;
            // stopped is re-checked only after each page's latch is released, so cancel() takes
            // effect between pages and not during one.
            while (!stopped) {
                final CountDownLatch latch = new CountDownLatch(1);
                channel.next(new BackgroundQueryCallback(this, latch));
                try {
                    latch.await();
                } catch (InterruptedException e1) {
                    // An interrupt is only printed. The loop goes on and re-checks stopped.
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
