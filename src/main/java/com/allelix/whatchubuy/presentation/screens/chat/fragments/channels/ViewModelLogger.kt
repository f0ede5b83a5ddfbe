/*
 * Logs each view model before it is rendered; it holds no state, so one object serves every
 * subscription.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ViewModelLogger : Consumer<ChannelsViewModel> {

    override fun accept(viewModel: ChannelsViewModel) {
        Timber.d("ChannelsViewModel $viewModel")
    }
}
