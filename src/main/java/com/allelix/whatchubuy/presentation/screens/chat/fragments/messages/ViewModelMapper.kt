/*
 * Maps a connection result to a view model by copying the presenter's current viewModelState with
 * loading cleared. False sets isError, and true clears it.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.viewmodel.MessagesViewModel
import io.reactivex.functions.Function

internal class ViewModelMapper(private val presenter: MessagesPresenter) :
    Function<Boolean, MessagesViewModel> {

    override fun apply(isConnect: Boolean): MessagesViewModel {
        return presenter.viewModelState.copy(isLoading = false, isError = !isConnect)
    }
}
