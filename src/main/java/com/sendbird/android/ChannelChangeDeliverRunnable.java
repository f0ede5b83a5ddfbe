/*
 * Carries the result of a successful channel-change fetch onto the UI thread, handing the updated
 * channels, deleted URLs, paging flag and next token to the owner's callback with a null error.
 */
package com.sendbird.android;

import java.util.ArrayList;

class ChannelChangeDeliverRunnable implements Runnable {
    final ChannelChangeResponseHandler owner;
    final boolean hasMore;
    final String next;
    final ArrayList updated;
    final ArrayList deleted;

    ChannelChangeDeliverRunnable(ChannelChangeResponseHandler channelChangeResponseHandler, ArrayList channelList, ArrayList deletedList, boolean hasMore, String next) {
        this.owner = channelChangeResponseHandler;
        this.updated = channelList;
        this.deleted = deletedList;
        this.hasMore = hasMore;
        this.next = next;
    }

    @Override
    public void run() {
        this.owner.callback.onResult(this.updated, this.deleted, this.hasMore, this.next, null);
    }
}
