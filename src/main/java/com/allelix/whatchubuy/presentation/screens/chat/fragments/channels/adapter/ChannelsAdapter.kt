/*
 * Shows chat channels in a RecyclerView and hands a tapped row's channel to the constructor's
 * listener. updateChannels sets the viewer's id and the whole list in one call, then redraws. Each
 * bind reads that shared userId to pick the other side's nickname, so the id and the list have to
 * change together.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChatMessage
import com.allelix.whatchubuy.factory.getNickname
import com.allelix.whatchubuy.presentation.glide.loadRounded
import com.allelix.whatchubuy.util.datetime.DateFormatter

/**
 * Rows of the channel list: the other side's nickname, the item, the last message with its date
 * and a mark for unread messages. A click hands the channel to the listener.
 */
class ChannelsAdapter(
        private val clickListener: (Channel) -> Unit
) : RecyclerView.Adapter<ChannelsAdapter.ChannelViewHolder>() {

    /**
     * Rows exist only after updateChannels fills the list, so the empty default is replaced before
     * any bind reads it.
     */
    private var userId: String = ""
    /**
     * updateChannels copies the caller's elements into this list rather than keeping the caller's
     * list, so later changes there don't show until the next update.
     */
    private val channels = mutableListOf<Channel>()

    fun updateChannels(userId: String, channels: List<Channel>) {
        this.userId = userId
        this.channels.clear()
        this.channels.addAll(channels)
        // There is no diffing: every row is rebound, even when only one channel changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)
        return ChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a holder fail at creation, not at bind time, when item_channel lacks one of
         * these ids.
         */
        private val imageView = itemView.findViewById<ImageView>(R.id.image_item)!!
        private val nicknameTextView = itemView.findViewById<TextView>(R.id.text_nickname)!!
        private val itemTextView = itemView.findViewById<TextView>(R.id.text_item)!!
        private val messageTextView = itemView.findViewById<TextView>(R.id.text_last_message)!!
        private val dateTextView = itemView.findViewById<TextView>(R.id.text_date)!!
        private val unreadView = itemView.findViewById<View>(R.id.view_unread)!!

        fun bind(channel: Channel) {
            // The listener is set again on each bind because a recycled holder may now show a
            // different channel.
            itemView.setOnClickListener { clickListener(channel) }
            imageView.loadRounded(channel.data.itemImageUrl)
            nicknameTextView.text = channel.getNickname(userId)
            itemTextView.text = channel.data.itemTitle
            // This when is used as a value with no else branch, so its cases cover every
            // last-message kind; with no last message the line is empty.
            messageTextView.text = when (val message = channel.lastMessage) {
                is ChatMessage.TextMessage -> message.text
                is ChatMessage.ImageMessage -> itemView.context.getString(R.string.image)
                null -> ""
            }
            // A missing date writes an empty string, so a recycled row doesn't keep the previous
            // channel's date.
            dateTextView.text = channel.lastMessageCreatedAt?.let { DateFormatter.formatDisplay(it) } ?: ""
            // GONE rather than INVISIBLE, so the mark takes no space when nothing is unread.
            unreadView.visibility = if (channel.hasUnreadMessages) View.VISIBLE else View.GONE
        }
    }
}
