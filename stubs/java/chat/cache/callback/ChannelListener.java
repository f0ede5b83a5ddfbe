// Stand-in for the chat SDK sync manager's channel collection handler: not served by any registry.
package chat.cache.callback;

import chat.cache.ChannelEvent;
import chat.cache.ChannelListManager;
import com.sendbird.android.GroupChannel;

import java.util.List;

public interface ChannelListener {
    void onChannelEvent(ChannelListManager collection, List<GroupChannel> channels, ChannelEvent action);
}
