// Stand-in for a chat SDK sync manager part: not served by any registry. Once a background sync page
// is saved, its channels are stored, the collections re-sort them, waiting collections hear of it,
// and the sync thread goes on.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.List;

class TokenSavedCallback implements ErrorOnlyCallback {
    private final BackgroundQueryTask task;

    TokenSavedCallback(BackgroundQueryTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(SendBirdException e) {
        final List<GroupChannel> channels = (List<GroupChannel>) task.channels;
        ChannelCacheManager.getInstance().getStore().upsertChannels(channels, new ChannelCache.ChannelListCallback() {
            @Override
            public void onResult(List<GroupChannel> saved, SendBirdException error) {
                if (saved != null) {
                    ChannelEventHub.getInstance().upsertChannels(saved);
                }
                ChannelSyncManager.getInstance().synced(task.owner.syncThread.parent.channel);
                task.owner.latch.countDown();
            }
        });
    }
}
