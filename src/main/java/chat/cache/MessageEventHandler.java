/*
 * Channel listener that turns SendBird delete, receive and update events into cache operations on
 * MessageCacheManager and logs each one under the manager's tag. The two helpers print "null" for
 * a missing channel or message so that building the log line does not throw.
 */
package chat.cache;

import com.sendbird.android.SendBird;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;

class MessageEventHandler extends SendBird.ChannelHandler {

    final MessageCacheManager manager;

    MessageEventHandler(MessageCacheManager messageCacheManager) {
        this.manager = messageCacheManager;
    }

    private String channelUrlOf(BaseChannel baseChannel) {
        return baseChannel == null ? "null" : baseChannel.getChannelUrl();
    }

    @Override
    public void onMessageDeleted(BaseChannel baseChannel, long messageId) {
        Logger.log(MessageCacheManager.TAG, "onMessageDeleted, channelUrl = " + channelUrlOf(baseChannel) + ", messageId = " + messageId);
        // A delete with no channel is logged and then dropped, because the channel URL is needed
        // to route it.
        if (baseChannel != null) {
            this.manager.deleteMessage(baseChannel.getChannelUrl(), messageId);
        }
    }

    @Override
    public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append("onMessageReceived, channelUrl = ");
        sb.append(channelUrlOf(baseChannel));
        sb.append(", messageId = ");
        sb.append(messageIdOf(baseMessage));
        Logger.log(MessageCacheManager.TAG, sb.toString());
        // Runs even when the channel is null. Routing uses the message's own getChannelUrl(), not the channel.
        this.manager.upsertMessage(baseMessage);
    }

    @Override
    public void onMessageUpdated(BaseChannel baseChannel, BaseMessage baseMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append("onMessageUpdated, channelUrl = ");
        sb.append(channelUrlOf(baseChannel));
        sb.append(", messageId = ");
        sb.append(messageIdOf(baseMessage));
        Logger.log(MessageCacheManager.TAG, sb.toString());
        // Updates go through updateMessage, which routes by the message's URL to the URL-keyed
        // notifier. Received messages use the message-keyed notifier instead. Both end in the same
        // upsert with the flag true.
        this.manager.updateMessage(baseMessage);
    }

    private String messageIdOf(BaseMessage baseMessage) {
        return baseMessage == null ? "null" : String.valueOf(baseMessage.getMessageId());
    }
}
