/*
 * Completes a group channel list query callback with a new empty ArrayList and a null error, a
 * successful result that holds no channels.
 */
package com.sendbird.android;

import java.util.ArrayList;

class QueryEmptyResultTask implements Runnable {
    final GroupChannelListQuery query;
    final GroupChannelListQuery.ResultCallback handler;

    QueryEmptyResultTask(GroupChannelListQuery query, GroupChannelListQuery.ResultCallback handler) {
        this.query = query;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onResult(new ArrayList<GroupChannel>(), null);
    }
}
