package com.allelix.whatchubuy.e.a.connection

import com.sendbird.android.SendBird

internal class ConnectionHandler(private val manager: ConnectionManager) : SendBird.ConnectionHandler {

    override fun onReconnectStarted() {
        k.a.b_2.a("onReconnectStarted")
        manager.pauseSyncManager()
    }

    override fun onReconnectFailed() {
        k.a.b_2.a("onReconnectFailed")
        manager.stateSubject.onNext(ConnectionState.Disconnected(true))
    }

    override fun onReconnectSucceeded() {
        k.a.b_2.a("onReconnectSucceeded")
        manager.resumeSyncManager()
        manager.stateSubject.onNext(ConnectionState.Connected)
    }

}
