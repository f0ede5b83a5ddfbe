/*
 * Handles image messages sent by the current user. isForViewType accepts only
 * ChatMessage.ImageMessage items whose isCurrentUser is true. Those rows are inflated from
 * item_image_message into an ImageMessageViewHolder carrying the click callback.
 * ImageReplyDelegate takes the same type with isCurrentUser false, so each image message matches
 * exactly one of the two.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.ChatMessage

class ImageMessageDelegate(
        private val clickListener: (ChatMessage.ImageMessage) -> Unit
) : AbsListItemAdapterDelegate<ChatMessage.ImageMessage, ChatMessage, ImageMessageViewHolder>() {
    override fun isForViewType(item: ChatMessage, items: MutableList<ChatMessage>, position: Int): Boolean =
            item is ChatMessage.ImageMessage && item.isCurrentUser

    override fun onCreateViewHolder(parent: ViewGroup): ImageMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_image_message, parent, false)
        return ImageMessageViewHolder(view, clickListener)
    }

    /**
     * Payloads are ignored, so every bind redoes the whole row.
     */
    override fun onBindViewHolder(item: ChatMessage.ImageMessage, holder: ImageMessageViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
