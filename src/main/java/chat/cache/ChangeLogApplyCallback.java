/*
 * Second step of applying one change-log page. After the channel upsert returns, it deletes the
 * channels held in changed and leaves notifying listeners to SyncCompletionCallback.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

class ChangeLogApplyCallback implements ChannelCache.ChannelListCallback {
    ChangeLogApplyCallback(ChangeLogResultCallback parent, List changed, List deleted) {
        this.parent = parent;
        this.changed = changed;
        this.deleted = deleted;
    }

    public void onResult(List<GroupChannel> channels, SendBirdException e) {
        // A failed upsert stops the change-log loop and releases its latch, so run() can exit
        // without deleting anything.
        if (e != null) {
            e.printStackTrace();
            parent.listener.stopped = true;
            parent.latch.countDown();
            return;
        }

        ChannelCacheManager.getInstance().getStore().deleteChannels(changed, new SyncCompletionCallback(this));
    }

    final ChangeLogResultCallback parent;
    final List changed;
    final List deleted;
}
