package chat.cache;

import com.sendbird.android.Aa;
import com.sendbird.android.Ha;
import com.sendbird.android.SendBirdException;

class ChannelChangeCallback implements ChannelStore.QueryTokenCallback {
    ChannelChangeCallback(ChannelListManager owner, Aa channel) {
        this.owner = owner;
        this.channel = channel;
    }

    /**
     * The error is not checked, so the update task is scheduled on every result.
     */
    public void onResult(Ha channel, String token, SendBirdException e) {
        ChannelListManager.access$3400(owner, new ChannelUpdateTask(this, channel, token));
    }

    final ChannelListManager owner;
    final Aa channel;
}
