/*
 * Once the channel store answers the query lookup for a changed channel, runs ChannelUpdateTask
 * with that query and token on the owning list manager's executor. The error argument is not
 * passed on.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

class ChannelChangeCallback implements ChannelCache.QueryCallback {
    ChannelChangeCallback(ChannelListManager owner, GroupChannel channel) {
        this.owner = owner;
        this.channel = channel;
    }

    public void onResult(GroupChannelListQuery query, String token, SendBirdException e) {
        ChannelListManager.runOnExecutor(owner, new ChannelUpdateTask(this, query, token));
    }

    final ChannelListManager owner;
    final GroupChannel channel;
}
