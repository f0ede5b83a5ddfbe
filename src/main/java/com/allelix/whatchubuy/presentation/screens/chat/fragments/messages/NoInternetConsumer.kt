/*
 * Consumes network-availability values. On false, it asks the presenter's current view, if any, to
 * show the no-internet error; true is ignored.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import io.reactivex.functions.Consumer

internal class NoInternetConsumer(private val presenter: MessagesPresenter) : Consumer<Boolean> {

    override fun accept(isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) {
            presenter.view?.showNoInternetError()
        }
    }
}
