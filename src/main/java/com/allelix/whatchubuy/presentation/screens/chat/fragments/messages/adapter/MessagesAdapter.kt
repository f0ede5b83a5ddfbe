/*
 * Recycler adapter for a chat's messages. Four delegates split items by kind (text or image) and
 * by isCurrentUser, and setMessages replaces the whole list at once.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.allelix.whatchubuy.chat.channel.ChatMessage

class MessagesAdapter(
        clickListener: (ChatMessage.ImageMessage) -> Unit
) : ListDelegationAdapter<MutableList<ChatMessage>>() {

    init {
        items = ArrayList()
        delegatesManager.apply {
            addDelegate(TextMessageDelegate())
            addDelegate(TextReplyDelegate())
            addDelegate(ImageMessageDelegate(clickListener))
            addDelegate(ImageReplyDelegate(clickListener))
        }
        // Stable IDs come from each message's id, so two items sharing an id would confuse
        // RecyclerView's tracking.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = items[position].id

    fun setMessages(messages: List<ChatMessage>) {
        items.clear()
        items.addAll(messages)
        // The entire list changes, so every row is refreshed.
        notifyDataSetChanged()
    }
}
