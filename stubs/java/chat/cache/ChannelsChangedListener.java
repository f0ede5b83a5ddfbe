// Stand-in for a chat SDK sync manager part: not served by any registry; applies the channel change
// log to a collection: changed channels are upserted, deleted ones removed.
package chat.cache;

import com.sendbird.android.GroupChannel;

import java.util.List;

class ChannelsChangedListener implements ChangeLogSync.ChangeLogListener {
    private final ChannelListManager manager;

    ChannelsChangedListener(ChannelListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelsChanged(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls) {
        if (updatedChannels != null && !updatedChannels.isEmpty()) {
            manager.upsertChannels(updatedChannels);
        }
        if (deletedChannelUrls != null && !deletedChannelUrls.isEmpty()) {
            manager.removeChannelUrls(deletedChannelUrls);
        }
    }
}
