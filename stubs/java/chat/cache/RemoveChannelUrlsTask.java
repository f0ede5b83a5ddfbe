// Stand-in for a chat SDK sync manager part: not served by any registry; takes deleted channels out
// of a collection and tells its listener.
package chat.cache;

import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.List;

class RemoveChannelUrlsTask implements Runnable {
    private final ChannelListManager manager;
    private final List<String> channelUrls;

    RemoveChannelUrlsTask(ChannelListManager manager, List<String> channelUrls) {
        this.manager = manager;
        this.channelUrls = channelUrls;
    }

    @Override
    public void run() {
        List<GroupChannel> removed = new ArrayList<>();
        for (GroupChannel channel : new ArrayList<>(manager.channels)) {
            if (channelUrls.contains(channel.getChannelUrl())) {
                manager.channels.remove(channel);
                manager.channelHashes.remove(channel.getChannelUrl());
                removed.add(channel);
            }
        }
        ChannelListManager.notifyChannelEvent(manager, removed, ChannelEvent.REMOVE);
    }
}
