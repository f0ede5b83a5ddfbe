/*
 * Handles one page result for the background channel sync. On an error or an empty page it stops
 * the sync and releases the waiting loop; otherwise it saves the last channel's sort key as the
 * query token.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

class BackgroundQueryTask implements Runnable {
    final BackgroundQueryCallback owner;
    final SendBirdException exception;
    final List channels;

    BackgroundQueryTask(BackgroundQueryCallback owner, SendBirdException exception, List channels) {
        this.owner = owner;
        this.exception = exception;
        this.channels = channels;
    }

    public void run() {
        // A failed page cancels the sync and marks it PAUSED rather than FINISHED, then releases
        // the latch so run() can exit.
        if (exception != null) {
            exception.printStackTrace();
            owner.syncThread.cancel();
            owner.syncThread.state = StatefulThread.State.PAUSED;
            owner.latch.countDown();
            return;
        }

        if (channels == null || channels.size() == 0) {
            // A null or empty page marks the end of the list: the token is overwritten with an
            // empty key and no save callback, and the listener gets onCompleted(null).
            ChannelCacheManager.getInstance().getStore().updateQueryToken(owner.syncThread.parent.channel, "", null);
            owner.syncThread.cancel();

            if (owner.syncThread.parent.listener != null) {
                owner.syncThread.parent.listener.onCompleted(null);
            }

            owner.latch.countDown();
            return;
        }

        // The page's last channel sets the resume point. For a CHRONOLOGICAL query, a last channel
        // created at 5000 stores the token "5000". This branch leaves owner.latch untouched.
        GroupChannel lastChannel = (GroupChannel)channels.get(channels.size() - 1);
        String lastToken = ChannelUtils.sortKey(lastChannel, owner.syncThread.parent.channel);

        ChannelCacheManager.getInstance().getStore().updateQueryToken(owner.syncThread.parent.channel, lastToken, new TokenSavedCallback(this));
    }
}
