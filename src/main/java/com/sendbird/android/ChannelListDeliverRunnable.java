/*
 * Posts a fetched page of group channels to the query's result listener on the UI thread, with a
 * null error.
 */
package com.sendbird.android;

import java.util.ArrayList;

class ChannelListDeliverRunnable implements Runnable {
    final ArrayList channels;
    final ChannelListResponseHandler owner;
    ChannelListDeliverRunnable(ChannelListResponseHandler channelListResponseHandler, ArrayList channels) {
        this.owner = channelListResponseHandler;
        this.channels = channels;
    }

    @Override
    public void run() {
        this.owner.listener.onResult(this.channels, null);
    }
}
