/*
 * What the presenter may do to the screen: draw a whole view model or report lost internet.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel

interface ChannelsView {

    fun render(viewModel: ChannelsViewModel)

    fun showNoInternet()
}
