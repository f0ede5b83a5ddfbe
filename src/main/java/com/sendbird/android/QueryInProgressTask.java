/*
 * Fails a group channel list query callback with a null list and a "Query in progress." error,
 * code 800170, so the caller learns that the query is still running.
 */
package com.sendbird.android;

class QueryInProgressTask implements Runnable {
    final GroupChannelListQuery query;
    final GroupChannelListQuery.ResultCallback handler;

    QueryInProgressTask(GroupChannelListQuery query, GroupChannelListQuery.ResultCallback handler) {
        this.query = query;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.onResult(null, new SendBirdException("Query in progress.", 800170));
    }
}
