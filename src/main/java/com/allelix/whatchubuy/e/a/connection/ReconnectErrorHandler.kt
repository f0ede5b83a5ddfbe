/*
 * Reports a failed sync setup as Disconnected(false), meaning the sync manager never got set up.
 */
package com.allelix.whatchubuy.e.a.connection

import io.reactivex.functions.Consumer

internal class ReconnectErrorHandler(private val manager: ConnectionManager) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        manager.stateSubject.onNext(ConnectionState.Disconnected(false))
    }

}
