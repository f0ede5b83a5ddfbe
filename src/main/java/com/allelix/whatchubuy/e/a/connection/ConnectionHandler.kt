/*
 * Forwards SendBird reconnect callbacks to ConnectionManager. Sync is paused while reconnecting
 * and resumed with Connected on success. A failure emits Disconnected(true), because this handler
 * is only registered after sync setup completed.
 */
package com.allelix.whatchubuy.e.a.connection

import com.sendbird.android.SendBird
import timber.log.Timber

internal class ConnectionHandler(private val manager: ConnectionManager) : SendBird.ConnectionHandler {

    override fun onReconnectStarted() {
        Timber.d("onReconnectStarted")
        manager.pauseSyncManager()
    }

    override fun onReconnectFailed() {
        Timber.d("onReconnectFailed")
        manager.stateSubject.onNext(ConnectionState.Disconnected(true))
    }

    override fun onReconnectSucceeded() {
        Timber.d("onReconnectSucceeded")
        manager.resumeSyncManager()
        manager.stateSubject.onNext(ConnectionState.Connected)
    }

}
