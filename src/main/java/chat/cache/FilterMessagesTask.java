/*
 * Upserts each GroupChannel in the raw list under the owner key and hands back the channels that
 * were stored. A throw on any channel abandons the rest and reports only a null list with the
 * 810001 error, even though earlier channels are already written.
 */
package chat.cache;

import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.List;

class FilterMessagesTask implements Runnable {

    final MessageDatabase database;

    final List channels;

    final String ownerKey;

    final ChannelCache.UpsertChannelsCallback callback;

    FilterMessagesTask(MessageDatabase messageDatabase, List channels, String ownerKey, ChannelCache.UpsertChannelsCallback upsertChannelsCallback) {
        this.database = messageDatabase;
        this.channels = channels;
        this.ownerKey = ownerKey;
        this.callback = upsertChannelsCallback;
    }

    @Override
    public void run() {
        try {
            List<GroupChannel> saved = new ArrayList<>();
            for (GroupChannel groupChannel : (List<GroupChannel>) this.channels) {
                // insert the channel when no existing row was updated
                if (this.database.updateChannel(this.ownerKey, groupChannel) == -1) {
                    // After an insert, a channel counts as saved only when insertChannel returns
                    // more than zero; otherwise it is left out of the result without an error.
                    if (this.database.insertChannel(this.ownerKey, groupChannel) > 0) {
                        saved.add(groupChannel);
                    }
                } else {
                    // Any updateChannel result other than -1 counts as saved.
                    saved.add(groupChannel);
                }
            }
            ChannelCache.UpsertChannelsCallback upsertCallback = this.callback;
            if (upsertCallback != null) {
                upsertCallback.onResult(saved, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ChannelCache.UpsertChannelsCallback upsertCallback = this.callback;
            if (upsertCallback != null) {
                upsertCallback.onResult(null, SyncErrorFactory.createError(810001));
            }
        }
    }
}
