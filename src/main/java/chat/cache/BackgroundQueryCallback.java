package chat.cache;

import com.sendbird.android.Aa;
import com.sendbird.android.Ha;
import com.sendbird.android.SendBirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class BackgroundQueryCallback implements Ha.b_2 {
    BackgroundQueryCallback(BackgroundChannelSync.SyncThread syncThread, CountDownLatch latch) {
        this.syncThread = syncThread;
        this.latch = latch;
    }

    /**
     * Logs the result, then moves the work to a new thread, so the store calls never run on the
     * thread that delivered this callback.
     */
    public void a(List<Aa> queryResult, SendBirdException e) {
        Logger.log(BackgroundChannelSync.TAG, "ChannelBackgroundSyncThread onResult(). queryResult = " + (queryResult == null ? "null" : queryResult.size())  + ", e = " + e + ", hasNext = " + syncThread.parent.channel.n());
        new Thread(new BackgroundQueryTask(this, e, queryResult)).start();
    }

    final BackgroundChannelSync.SyncThread syncThread;
    final CountDownLatch latch;
}
