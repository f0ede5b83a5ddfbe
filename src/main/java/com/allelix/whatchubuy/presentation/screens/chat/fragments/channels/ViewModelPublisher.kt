/*
 * Writes each mapped view model into the presenter's subject, which makes it the current state
 * that the next mapping reads and the renderer draws.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.functions.Consumer

internal class ViewModelPublisher(private val presenter: ChannelsPresenterImpl)
    : Consumer<ChannelsViewModel> {

    override fun accept(viewModel: ChannelsViewModel) {
        presenter.viewModelSubject.onNext(viewModel)
    }
}
