/*
 * Translates the Outcome of chatManager.connect into a ConnectionState. Error gives
 * Disconnected(true), Started resumes sync and gives Connected, and Finished resumes sync but
 * gives Failed.
 */
package com.allelix.whatchubuy.e.a.connection

import com.allelix.whatchubuy.chat.channel.Outcome
import io.reactivex.functions.Consumer

internal class ConnectionStateHandler(private val manager: ConnectionManager) : Consumer<Outcome> {

    override fun accept(outcome: Outcome) = when (outcome) {
        is Outcome.Error -> manager.stateSubject.onNext(ConnectionState.Disconnected(true))
        is Outcome.Started -> {
            manager.resumeSyncManager()
            manager.stateSubject.onNext(ConnectionState.Connected)
        }
        is Outcome.Finished -> {
            manager.resumeSyncManager()
            manager.stateSubject.onNext(ConnectionState.Failed)
        }
    }
}
