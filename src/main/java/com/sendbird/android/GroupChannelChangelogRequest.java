/*
 * Queued ready handler that, once the connection is ready, asks the server for changes to the
 * current user's group channels. A connection error, or no current user, goes straight to the
 * callback. Otherwise it builds the query values and hands them to ApiClient.sendGetRequest, whose
 * result reaches the same callback.
 */
package com.sendbird.android;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupChannelChangelogRequest implements ConnectionManager.ReadyHandler {
    final ApiClient client;

    final ApiClient.ApiCallback callback;

    final String token;

    final Long changeTs;

    final List<String> customTypes;

    final boolean showEmpty;

    GroupChannelChangelogRequest(ApiClient client, ApiClient.ApiCallback callback, String token, Long changeTs, List<String> customTypes,
                                 boolean showEmpty) {
        this.client = client;
        this.callback = callback;
        this.token = token;
        this.changeTs = changeTs;
        this.customTypes = customTypes;
        this.showEmpty = showEmpty;
    }

    @Override
    public void onReady(User user, boolean reconnected, SendBirdException e) {
        if (e != null) {
            if (callback != null) {
                callback.onResult(null, e);
            }
            return;
        }

        // The user id is part of the path, so a missing user fails with the connection error
        // instead of sending a request.
        if (SendBird.getCurrentUser() == null) {
            if (callback != null) {
                callback.onResult(null, ConnectionManager.createConnectionError());
            }
            return;
        }

        String url = String.format("/v3/users/%s/my_group_channels/changelogs",
                ApiClient.UrlEncoder.encode(SendBird.getCurrentUser().getUserId()));

        Map<String, String> params = new HashMap<>();
        // token and changeTs are each optional and are sent only when non-null; a caller may pass
        // either, both or neither.
        if (token != null) {
            params.put("token", token);
        }

        if (changeTs != null) {
            params.put("change_ts", String.valueOf(changeTs));
        }

        Map<String, Collection<String>> multiParams = new HashMap<>();
        // An empty list is handled like null, so no custom_types value is sent.
        if (customTypes != null && customTypes.size() > 0) {
            multiParams.put("custom_types", customTypes);
        }
        // These three are sent on every request; show_empty carries the caller's flag as the text
        // true or false.
        params.put("show_member", "true");
        params.put("show_read_receipt", "true");
        params.put("show_empty", String.valueOf(showEmpty));

        ApiClient.sendGetRequest(client, url, params, multiParams, callback);
    }
}
