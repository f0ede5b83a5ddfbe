/*
 * Callbacks the presenter uses to render state, report lost connectivity, and read the channel URL
 * and item id.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.viewmodel.MessagesViewModel

interface MessagesView {

    fun render(viewModel: MessagesViewModel)

    fun showNoInternetError()

    fun getChannelUrl(): String

    fun getItemId(): Long
}
