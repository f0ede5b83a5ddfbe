package chat.cache;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * Same fan-out as NotifyChannelsCallback, but keyed by a fixed channel URL. Each list is skipped
 * when empty, and nothing is done on an error.
 */
class NotifyChannelsByUrl implements MessageCallbacks.SplitListCallback {

    final String channelUrl;

    final MessageCacheManager manager;

    NotifyChannelsByUrl(MessageCacheManager messageCacheManager, String str) {
        this.manager = messageCacheManager;
        this.channelUrl = str;
    }

    @Override
    public void onResult(List<BaseMessage> list, List<BaseMessage> list2, SendBirdException sendBirdException) {
        if (sendBirdException != null) {
            return;
        }
        if (list.size() > 0) {
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.channelUrl.equals(collection.getChannelUrl())) {
                    collection.addMessages(list);
                }
            }
        }
        if (list2.size() > 0) {
            for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
                if (this.channelUrl.equals(collection.getChannelUrl())) {
                    collection.updateMessages(list2);
                }
            }
        }
    }
}
