/*
 * Fills one text-message row with the message body and its formatted creation time. The two
 * TextViews are looked up once, when the holder is created, so any layout used with it must
 * contain R.id.text_message and R.id.text_date.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.ChatMessage
import com.allelix.whatchubuy.util.datetime.DateFormatter

class TextMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val messageTextView = itemView.findViewById<TextView>(R.id.text_message)
    private val dateTextView = itemView.findViewById<TextView>(R.id.text_date)

    fun bind(message: ChatMessage.TextMessage) {
        messageTextView.text = message.text
        dateTextView.text = DateFormatter.formatDisplay(message.createdAt)
    }
}
