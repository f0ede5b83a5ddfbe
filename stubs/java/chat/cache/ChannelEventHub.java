// Stand-in for the chat SDK sync manager's channel event hub: not served by any registry. Keeps the
// live channel collections, gives them the channel store, and turns the chat SDK's channel events
// (new message, channel changed, read receipt) into cache updates for every collection.
package chat.cache;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class ChannelEventHub {
    private static final ChannelEventHub instance = new ChannelEventHub();
    private static final String HANDLER_ID = "chat.cache.ChannelEventHub";
    private final List<ChannelListManager> listeners = new CopyOnWriteArrayList<>();

    static ChannelEventHub getInstance() {
        return instance;
    }

    /**
     * Registers the hub's channel handler with the chat SDK.
     */
    void start() {
        SendBird.addChannelHandler(HANDLER_ID, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                channelChanged(channel);
            }

            @Override
            public void onChannelChanged(BaseChannel channel) {
                channelChanged(channel);
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel channel) {
                channelChanged(channel);
            }
        });
    }

    void addListener(ChannelListManager manager) {
        listeners.add(manager);
    }

    void removeListener(ChannelListManager manager) {
        listeners.remove(manager);
    }

    ChannelCache getApi() {
        return ChannelCacheManager.getInstance().getStore();
    }

    private void channelChanged(BaseChannel channel) {
        if (!(channel instanceof GroupChannel)) {
            return;
        }
        final GroupChannel groupChannel = (GroupChannel) channel;
        getApi().upsertChannels(Collections.singletonList(groupChannel), new ChannelCache.ChannelListCallback() {
            @Override
            public void onResult(List<GroupChannel> channels, SendBirdException e) {
                for (ChannelListManager manager : listeners) {
                    manager.upsertChannel(groupChannel);
                }
            }
        });
    }

    /**
     * Channels the background sync stored: every collection re-sorts the ones it holds.
     */
    void upsertChannels(List<GroupChannel> channels) {
        for (ChannelListManager manager : listeners) {
            manager.upsertChannels(new ArrayList<>(channels));
        }
    }
}
