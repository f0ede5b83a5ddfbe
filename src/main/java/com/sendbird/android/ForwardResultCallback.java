/*
 * Waits for the connection manager to report ready, then sends one stored command through the
 * owning WebSocket client. If there is no current user or readiness failed, it reports an error to
 * the callback and sends nothing.
 */
package com.sendbird.android;

class ForwardResultCallback implements ConnectionManager.ReadyHandler {
    final WebSocketClient owner;
    final WebSocketClient.ResultCallback callback;
    final Command command;

    ForwardResultCallback(WebSocketClient owner, WebSocketClient.ResultCallback callback, Command command) {
        this.owner = owner;
        this.callback = callback;
        this.command = command;
    }

    @Override
    public void onReady(User currentUser, boolean isReconnecting, SendBirdException e) {
        // With no logged-in user, a generic connection error is sent to the callback and any
        // exception passed in is ignored.
        if (SendBird.getCurrentUser() == null) {
            if (this.callback != null) {
                this.callback.onResult(ConnectionManager.createConnectionError());
            }
            return;
        }

        if (e != null) {
            if (this.callback != null) {
                this.callback.onResult(e);
            }
            return;
        }

        this.owner.dispatchCommand(this.command, this.callback);
    }
}
