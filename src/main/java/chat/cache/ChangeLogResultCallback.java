/*
 * Handles one page of group channel change logs for ChangeLogSyncThread. It saves the returned
 * token, stops the loop when the server reports no more pages, and begins applying the page by
 * upserting the changed channels. The thread waits on latch, which later steps of the chain
 * release.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBird;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class ChangeLogResultCallback implements SendBird.ChannelChangesHandler {
    ChangeLogResultCallback(ChangeLogSync.ChangeLogSyncThread listener, CountDownLatch latch) {
        this.listener = listener;
        this.latch = latch;
    }

    public void onResult(List<GroupChannel> changedChannels, List<String> deletedChannels, boolean hasMore, String token, SendBirdException e) {
        Logger.log(ChangeLogSync.TAG, "ChannelChangeLogSyncThread onResult(). updatedChannels = " + (changedChannels == null ? "null" : changedChannels.size()) + 
                                                                          ", deletedChannelUrls = " + (deletedChannels != null ? deletedChannels.size() : "null") + 
                                                                          ", hasMore = " + hasMore + ", token = " + token + ", e = " + e);
        // On error the loop stops without saving a token or touching the cache.
        if (e != null) {
            listener.stopped = true;
            latch.countDown();
            return;
        }

        // The token is saved before the page is applied, so a later request uses this token even
        // if applying the page fails.
        PreferenceStore.getInstance().setChangeLogToken(token);

        // With no more pages, the loop is told to stop and parent.hasMore becomes true. That makes
        // a later startSync(false) return early until reset() clears it.
        if (hasMore == false) {
            listener.parent.hasMore = true;
            listener.stopped = true;
        }

        ChannelCacheManager.getInstance().getStore().upsertChannels(changedChannels, new ChangeLogApplyCallback(this, deletedChannels, changedChannels));
    }

    final ChangeLogSync.ChangeLogSyncThread listener;
    final CountDownLatch latch;
}
