/*
 * Handles text messages sent by the current user. isForViewType accepts ChatMessage.TextMessage
 * items only when isCurrentUser is true, and those rows are inflated from item_text_message into a
 * TextMessageViewHolder. TextReplyDelegate covers the false case, so each text message matches
 * exactly one delegate.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.ChatMessage

class TextMessageDelegate : AbsListItemAdapterDelegate<ChatMessage.TextMessage, ChatMessage, TextMessageViewHolder>() {
    override fun isForViewType(item: ChatMessage, items: MutableList<ChatMessage>, position: Int): Boolean =
            item is ChatMessage.TextMessage && item.isCurrentUser

    override fun onCreateViewHolder(parent: ViewGroup): TextMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_text_message, parent, false)
        return TextMessageViewHolder(view)
    }

    /**
     * Payloads are ignored, so every bind rewrites both text fields.
     */
    override fun onBindViewHolder(item: ChatMessage.TextMessage, holder: TextMessageViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
