/*
 * Shows the no-internet error each time the readiness flag emits false; true values, and a missing
 * view, are ignored.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import io.reactivex.functions.Consumer

internal class InternetCheckObserver(private val presenter: ChannelsPresenterImpl)
    : Consumer<Boolean> {

    override fun accept(isConnected: Boolean) {
        if (!isConnected) {
            presenter.view?.showNoInternet()
        }
    }
}
