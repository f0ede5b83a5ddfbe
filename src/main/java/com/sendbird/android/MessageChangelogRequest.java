/*
 * Queued ready handler that fetches message changes for one open or group channel once the
 * connection is ready. A connection error goes to the callback and no request is sent. Otherwise
 * it picks the path by channel kind, adds the optional query values and calls
 * ApiClient.sendGetRequest with the same callback.
 */
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

class MessageChangelogRequest implements ConnectionManager.ReadyHandler {
    final ApiClient client;

    final ApiClient.ApiCallback callback;

    final boolean openChannel;

    final String channelUrl;

    final String token;

    final Long changeTs;

    final boolean withMetaArray;

    MessageChangelogRequest(ApiClient client, ApiClient.ApiCallback callback, boolean openChannel, String channelUrl, String token,
                            Long changeTs, boolean withMetaArray) {
        this.client = client;
        this.callback = callback;
        this.openChannel = openChannel;
        this.channelUrl = channelUrl;
        this.token = token;
        this.changeTs = changeTs;
        this.withMetaArray = withMetaArray;
    }

    @Override
    public void onReady(User user, boolean reconnected, SendBirdException e) {
        if (e != null) {
            if (callback != null) {
                callback.onResult(null, e);
            }
            return;
        }

        // No current-user check is made here, because the path needs only the channel URL.
        String url;
        if (openChannel) {
            url = String.format("/v3/open_channels/%s/messages/changelogs",
                    ApiClient.UrlEncoder.encode(channelUrl));
        } else {
            url = String.format("/v3/group_channels/%s/messages/changelogs",
                    ApiClient.UrlEncoder.encode(channelUrl));
        }

        Map<String, String> params = new HashMap<>();
        // token and change_ts are each sent only when non-null.
        if (token != null) {
            params.put("token", token);
        }
        if (changeTs != null) {
            params.put("change_ts", String.valueOf(changeTs));
        }
        // with_meta_array is sent only as true; a false flag sends nothing rather than false.
        if (withMetaArray) {
            params.put("with_meta_array", "true");
        }

        // Multi-value parameters are null because this request has no list-valued filters.
        ApiClient.sendGetRequest(client, url, params, null, callback);
    }
}
