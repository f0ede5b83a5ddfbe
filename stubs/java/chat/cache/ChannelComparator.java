// Stand-in for a chat SDK sync manager part: not served by any registry; orders channels as the
// collection's list query asks.
package chat.cache;

import com.sendbird.android.GroupChannel;

import java.util.Comparator;

class ChannelComparator implements Comparator<GroupChannel> {
    private final ChannelListManager manager;

    ChannelComparator(ChannelListManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(GroupChannel channel1, GroupChannel channel2) {
        return ChannelListManager.compareChannels(manager, channel1, channel2);
    }
}
