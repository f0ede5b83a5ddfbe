package com.sendbird.android;

/**
 * Package class, don't access directly.
 */
class UnreadChannelCountCallback implements ConnectionManager.ReadyHandler {

    final ApiClient client;
    final ApiClient.ApiCallback listener;

    UnreadChannelCountCallback(ApiClient client, ApiClient.ApiCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onReady(User user, boolean connected, SendBirdException e) {
        if (e != null) {
            if (listener != null) {
                listener.onResult(null, e);
            }
            return;
        }

        // A missing current user is reported as the connection error, because the path needs its
        // id.
        if (SendBird.getCurrentUser() == null) {
            if (listener != null) {
                listener.onResult(null, ConnectionManager.createConnectionError());
            }
            return;
        }

        String url = String.format("/v3/users/%s/unread_channel_count",
                ApiClient.UrlEncoder.encode(SendBird.getCurrentUser().getUserId()));
        client.get(url, listener);
    }
}
