// Stand-in for a chat SDK sync manager part: not served by any registry; hands one channel event of
// a collection to its listener.
package chat.cache;

import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.List;

class ChannelEventNotifier implements Runnable {
    private final ChannelListManager manager;
    private final List<GroupChannel> channels;
    private final ChannelEvent action;

    ChannelEventNotifier(ChannelListManager manager, List<GroupChannel> channels, ChannelEvent action) {
        this.manager = manager;
        this.channels = new ArrayList<>(channels);
        this.action = action;
    }

    @Override
    public void run() {
        if (manager.listener != null) {
            manager.listener.onChannelEvent(manager, channels, action);
        }
    }
}
