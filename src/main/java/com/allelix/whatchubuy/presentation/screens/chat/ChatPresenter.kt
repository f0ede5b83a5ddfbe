/*
 * Presenter contract for the chat screen: it drives a MessagesView and reacts when the user
 * selects a channel.
 */
package com.allelix.whatchubuy.presentation.screens.chat

import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.presentation.base.Presenter

interface ChatPresenter : Presenter<MessagesView> {

    fun selectChannel(channel: Channel)

}
