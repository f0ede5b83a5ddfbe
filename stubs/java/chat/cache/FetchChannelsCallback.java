// Stand-in for a chat SDK sync manager part: not served by any registry. Gives a channel collection
// its next page from the channel store; when the store holds too few, the collection waits for the
// background sync to store more.
package chat.cache;

import chat.cache.callback.ErrorOnlyCallback;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;

class FetchChannelsCallback implements ChannelCache.QueryCallback {
    private final ChannelListManager manager;
    private final int limit;
    private final ErrorOnlyCallback callback;

    FetchChannelsCallback(ChannelListManager manager, int limit, ErrorOnlyCallback callback) {
        this.manager = manager;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public void onResult(GroupChannelListQuery syncQuery, String syncToken, SendBirdException e) {
        if (e != null) {
            manager.loading = false;
            if (callback != null) {
                callback.onComplete(e);
            }
            return;
        }
        ChannelListManager.runOnExecutor(manager, new Runnable() {
            @Override
            public void run() {
                GroupChannelListQuery query = manager.getQuery();
                List<GroupChannel> stored = manager.filterChannels(ChannelEventHub.getInstance().getApi()
                        .channelsFor(query.getCustomTypesFilter(), query.isIncludeEmpty(), manager));
                List<GroupChannel> page = new ArrayList<>();
                for (GroupChannel channel : stored) {
                    if (page.size() >= limit) {
                        break;
                    }
                    if (!manager.channelHashes.containsKey(channel.getChannelUrl())) {
                        page.add(channel);
                    }
                }
                if (!page.isEmpty()) {
                    manager.token = ChannelUtils.sortKey(page.get(page.size() - 1), query);
                    ChannelListManager.updateChannels(manager, page);
                }
                if (page.size() < limit) {
                    ChannelSyncManager.getInstance().waitForSync(query, manager.new InsufficientCountSync(limit - page.size()));
                }
                manager.loading = false;
                if (callback != null) {
                    callback.onComplete(null);
                }
            }
        });
    }
}
