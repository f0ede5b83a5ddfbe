/*
 * Logs every connection state, then decides whether to initialise the channel handler.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.e.a.connection.ConnectionState
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ConnectionStateObserver(private val presenter: ChannelsPresenterImpl)
    : Consumer<ConnectionState> {

    override fun accept(state: ConnectionState) {
        Timber.d("New connection state $state")

        // Connecting, Connected and Failed all initialise the handler; Disconnected does so only
        // when its sync manager flag is set, and otherwise leaves the handler as it is.
        when (state) {
            is ConnectionState.Connecting,
            is ConnectionState.Connected,
            is ConnectionState.Failed -> presenter.channelsHandler.initialize()
            is ConnectionState.Disconnected -> {
                if (state.isSyncManagerSetUp) presenter.channelsHandler.initialize()
            }
        }
    }
}
