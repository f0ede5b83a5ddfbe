/*
 * Handles image messages from other users. isForViewType accepts ChatMessage.ImageMessage items
 * only when isCurrentUser is false, which is the exact complement of ImageMessageDelegate. These
 * rows are inflated from item_image_message_reply but share ImageMessageViewHolder and the same
 * click callback, so only the layout differs.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.ChatMessage

class ImageReplyDelegate(
        private val clickListener: (ChatMessage.ImageMessage) -> Unit
) : AbsListItemAdapterDelegate<ChatMessage.ImageMessage, ChatMessage, ImageMessageViewHolder>() {
    override fun isForViewType(item: ChatMessage, items: MutableList<ChatMessage>, position: Int): Boolean =
            item is ChatMessage.ImageMessage && !item.isCurrentUser

    override fun onCreateViewHolder(parent: ViewGroup): ImageMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_image_message_reply, parent, false)
        return ImageMessageViewHolder(view, clickListener)
    }

    /**
     * Payloads are ignored, so every bind redoes the whole row.
     */
    override fun onBindViewHolder(item: ChatMessage.ImageMessage, holder: ImageMessageViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
