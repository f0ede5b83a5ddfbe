/*
 * Screen that shows a channel's messages from the channel url and the header built for it.
 */
package com.allelix.whatchubuy.presentation.screens.chat

import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.header.MessagesHeader

interface MessagesView {

    fun showMessages(channelUrl: String, messagesHeader: MessagesHeader)

}
