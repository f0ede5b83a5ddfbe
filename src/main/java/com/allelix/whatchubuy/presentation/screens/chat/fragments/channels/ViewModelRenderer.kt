/*
 * Passes each distinct view model to the view on the main thread; after detach the view is null
 * and the values are dropped.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.functions.Consumer

internal class ViewModelRenderer(private val presenter: ChannelsPresenterImpl)
    : Consumer<ChannelsViewModel> {

    override fun accept(viewModel: ChannelsViewModel) {
        presenter.view?.render(viewModel)
    }
}
