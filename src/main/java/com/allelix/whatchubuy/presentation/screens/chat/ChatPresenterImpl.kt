/*
 * Turns a selected channel into a messages header and tells the attached view to show that
 * channel's messages. selectChannel loads the current user and uses its id to get the nickname
 * from the channel. It then builds the header from the channel's item data and delivers it on the
 * main thread. detach disposes any pending load and drops the view.
 */
package com.allelix.whatchubuy.presentation.screens.chat

import com.allelix.whatchubuy.account.UserRepository
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.factory.getNickname
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.header.MessagesHeader

class ChatPresenterImpl(private val userManager: UserRepository) : ChatPresenter {

    /**
     * Null while detached, and the safe call in selectChannel then drops the result.
     */
    private var view: MessagesView? = null
    private var disposable: Disposable? = null

    override fun attach(view: MessagesView) {
        this.view = view
    }

    override fun selectChannel(channel: Channel) {
        // Disposing the previous load first means only the latest selection reaches the view; a
        // quick second tap cancels the first channel's header.
        disposable?.dispose()
        disposable = userManager.getCurrentUser()
                .map { this.createHeader(channel, channel.getNickname(it.id)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { messagesHeader ->
                    view?.showMessages(channel.url, messagesHeader)
                }
    }

    private fun createHeader(channel: Channel, nickname: String): MessagesHeader {
        return MessagesHeader(channel.data.itemId,
                channel.data.itemTitle,
                channel.data.itemImageUrl,
                channel.data.price,
                nickname)
    }

    override fun detach() {
        disposable?.dispose()
        view = null
    }

}
