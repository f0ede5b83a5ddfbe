/*
 * Receives one page of the background channel list query, logs its size and error, and moves the
 * handling to a fresh thread that runs BackgroundQueryTask. The latch travels with it so that task
 * can wake the SyncThread blocked in its loop.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class BackgroundQueryCallback implements GroupChannelListQuery.ResultCallback {
    BackgroundQueryCallback(BackgroundChannelSync.SyncThread syncThread, CountDownLatch latch) {
        this.syncThread = syncThread;
        this.latch = latch;
    }

    public void onResult(List<GroupChannel> queryResult, SendBirdException e) {
        Logger.log(BackgroundChannelSync.TAG, "ChannelBackgroundSyncThread onResult(). queryResult = " + (queryResult == null ? "null" : queryResult.size())  + ", e = " + e + ", hasNext = " + syncThread.parent.channel.hasNext());
        new Thread(new BackgroundQueryTask(this, e, queryResult)).start();
    }

    final BackgroundChannelSync.SyncThread syncThread;
    final CountDownLatch latch;
}
