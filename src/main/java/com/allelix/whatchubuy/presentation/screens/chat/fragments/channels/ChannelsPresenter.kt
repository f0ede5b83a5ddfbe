/*
 * Presenter contract for the channel list screen, with connect and disconnect for the chat
 * connection.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.presentation.base.Presenter

interface ChannelsPresenter : Presenter<ChannelsView> {

    fun connect()

    fun disconnect()
}
