package com.sendbird.android;

import com.google.gson.JsonObject;

/**
 * Package class, don't access directly.
 */

class RegisterPushTokenCallback implements ConnectionManager.ReadyHandler {

    final ApiClient client;
    final ApiClient.ApiCallback listener;
    final String gcmToken;
    final boolean unique;

    /**
     * unique is sent as is_unique, and the token is sent as given.
     */
    RegisterPushTokenCallback(ApiClient client, ApiClient.ApiCallback listener, String gcmToken, boolean unique) {
        this.client = client;
        this.listener = listener;
        this.gcmToken = gcmToken;
        this.unique = unique;
    }

    @Override
    public void onReady(User user, boolean connected, SendBirdException e) {
        // A connection error is checked first, so it wins over the missing-user check.
        if (e != null) {
            if (listener != null) {
                listener.onResult(null, e);
            }
            return;
        }

        // Without a current user there is no id for the path, so the connection error is reported
        // instead.
        if (SendBird.getCurrentUser() == null) {
            if (listener != null) {
                listener.onResult(null, ConnectionManager.createConnectionError());
            }
            return;
        }

        // Registers the token for the current user, whose id is URL-encoded into the path.
        String url = String.format("/v3/users/%s/push/gcm",
                ApiClient.UrlEncoder.encode(SendBird.getCurrentUser().getUserId()));
        JsonObject params = client.newJsonBody();
        params.addProperty("gcm_reg_token", gcmToken);
        params.addProperty("is_unique", unique);
        client.postWithBody(url, params, listener);

    }
}
