/*
 * Forwards each received view model into the presenter's viewModelSubject, so every subscriber of
 * that subject receives it.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.viewmodel.MessagesViewModel
import io.reactivex.functions.Consumer

internal class ViewModelConsumer(private val presenter: MessagesPresenter) :
    Consumer<MessagesViewModel> {

    override fun accept(viewModel: MessagesViewModel) {
        presenter.viewModelSubject.onNext(viewModel)
    }
}
