/*
 * Handles the reply to a group-channel list request. It clears the query's loading flag, stores
 * the next-page token, and turns the channels array into upserted GroupChannel objects delivered
 * on the UI thread. Errors are delivered through ErrorTask instead.
 */
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;

class ChannelListResponseHandler implements ApiClient.ResponseHandler {
    final GroupChannelListQuery query;
    final GroupChannelListQuery.ResultCallback listener;

    ChannelListResponseHandler(GroupChannelListQuery groupChannelListQuery, GroupChannelListQuery.ResultCallback resultHandler) {
        this.query = groupChannelListQuery;
        this.listener = resultHandler;
    }

    @Override
    public void onResponse(JsonElement element, SendBirdException handlerException) {
        // Cleared before the error check so the query can run again whether the request succeeded
        // or failed.
        this.query.setLoading(false);
        if (handlerException != null) {
            if (this.listener != null) {
                SendBird.runOnUiThread(new ErrorTask(this, handlerException));
            }
            return;
        }
        JsonObject response = element.getAsJsonObject();
        this.query.nextToken = response.get("next").getAsString();
        // An absent or empty token ends paging; hasNext is only cleared here, never set back to
        // true.
        if (this.query.nextToken == null || this.query.nextToken.length() <= 0) {
            this.query.hasNext = false;
        }
        JsonArray channels = response.get("channels").getAsJsonArray();
        ArrayList groupChannelList = new ArrayList();
        for (int i = 0; i < channels.size(); i++) {
            groupChannelList.add(GroupChannel.upsert(channels.get(i), false));
        }
        if (this.listener != null) {
            SendBird.runOnUiThread(new ChannelListDeliverRunnable(this, groupChannelList));
        }
    }
}
