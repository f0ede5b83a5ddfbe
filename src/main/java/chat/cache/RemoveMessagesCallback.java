/*
 * Runs after the loader has deleted message IDs from the cache. It removes the same IDs from every
 * open collection whose channel URL matches.
 */
package chat.cache;

import com.sendbird.android.SendBirdException;
import chat.cache.callback.ErrorOnlyCallback;

import java.util.List;

class RemoveMessagesCallback implements ErrorOnlyCallback {

    final List messageIds;

    final String channelUrl;

    final MessageCacheManager manager;

    RemoveMessagesCallback(MessageCacheManager messageCacheManager, String channelUrl, List messageIds) {
        this.manager = messageCacheManager;
        this.channelUrl = channelUrl;
        this.messageIds = messageIds;
    }

    @Override
    public void onComplete(SendBirdException sendBirdException) {
        // The error argument is not read, so collections drop the messages even when the cache
        // delete reported an error.
        for (MessageCollection collection : MessageCacheManager.getInstance().getChannels()) {
            if (this.channelUrl.equals(collection.getChannelUrl())) {
                collection.removeMessages(this.messageIds);
            }
        }
    }
}
