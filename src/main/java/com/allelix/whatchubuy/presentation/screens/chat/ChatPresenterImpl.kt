package com.allelix.whatchubuy.presentation.screens.chat

import com.allelix.whatchubuy.account.UserRepository
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.common.factory.getNickname
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.header.MessagesHeader

class ChatPresenterImpl(private val userManager: UserRepository) : ChatPresenter {

    private var view: MessagesView? = null
    /**
     * Holds only the subscription from the most recent selectChannel call.
     */
    private var disposable: e.b.b.b_2? = null

    override fun attach(view: MessagesView) {
        this.view = view
    }

    override fun selectChannel(channel: Channel) {
        disposable = userManager.getCurrentUser()
                .e { this.createHeader(channel, getNickname(channel, it.id)) }
                .a(e.b.a.b.b_2.a())
                .d { messagesHeader ->
                    view?.showMessages(channel.url, messagesHeader)
                }
    }

    /**
     * Every field except the nickname comes straight from channel.data. The nickname depends on
     * the current user's id.
     */
    private fun createHeader(channel: Channel, nickname: String): MessagesHeader {
        return MessagesHeader(channel.data.itemId,
                channel.data.itemTitle,
                channel.data.itemImageUrl,
                channel.data.price,
                nickname)
    }

    /**
     * view is cleared here, so late results reach nothing.
     */
    override fun detach() {
        disposable?.b()
        view = null
    }

}
