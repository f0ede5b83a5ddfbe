/*
 * Runs once sync setup completes: it emits Connecting, then registers the reconnect handler under
 * the manager's handlerId.
 */
package com.allelix.whatchubuy.e.a.connection

import com.sendbird.android.SendBird
import io.reactivex.functions.Action

internal class RemoveHandlerAction(private val manager: ConnectionManager) : Action {

    override fun run() {
        manager.stateSubject.onNext(ConnectionState.Connecting)
        SendBird.addConnectionHandler(manager.handlerId, manager.connectionHandler)
    }

}
