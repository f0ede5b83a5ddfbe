package chat.cache;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

class ChangeLogsHandler implements BaseChannel.b_2 {

    final ChannelMessageLoader loader;

    ChangeLogsHandler(ChannelMessageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(List<BaseMessage> list, List<Long> longs, boolean hasMore, String token, SendBirdException e) {
        Logger.debug(ChannelMessageLoader.TAG, "GetMessageChangeLogsByTokenHandler()");
        if (e != null) {
            e.printStackTrace();
            return;
        }
        ChangeLogStore.getInstance().saveToken(loader.channel.f(), token);
        ChannelMessageLoader.runOnWorker(loader, new ChangeLogProcessor(this, list, longs, hasMore, token, this));
    }
}
