/*
 * Handles a message change-log response for a MessageCollection's channel: on error it prints the
 * trace and stops, otherwise it saves the returned token for the channel URL and queues a
 * ChangeLogProcessor with the messages, id list and hasMore flag on the collection's worker.
 */
package chat.cache;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

class ChangeLogsHandler implements BaseChannel.MessageListWithIdsHandler {

    final MessageCollection loader;

    ChangeLogsHandler(MessageCollection loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(List<BaseMessage> list, List<Long> longs, boolean hasMore, String token, SendBirdException e) {
        Logger.debug(MessageCollection.TAG, "GetMessageChangeLogsByTokenHandler()");
        if (e != null) {
            e.printStackTrace();
            return;
        }
        ChangeLogStore.getInstance().saveToken(loader.channel.getChannelUrl(), token);
        MessageCollection.runOnWorker(loader, new ChangeLogProcessor(this, list, longs, hasMore, token, this));
    }
}
