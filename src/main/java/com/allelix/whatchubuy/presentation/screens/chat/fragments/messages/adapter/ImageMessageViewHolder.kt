/*
 * Binds one image-message row. Both views are looked up once, when the holder is created. Each
 * bind then sets the click handler, starts a Glide load of the message URL and writes the
 * formatted creation time. Any layout used with this holder must contain R.id.image and
 * R.id.text_date.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.chat.channel.ChatMessage
import com.allelix.whatchubuy.util.datetime.DateFormatter
import com.allelix.whatchubuy.presentation.glide.GlideApp

class ImageMessageViewHolder(
        itemView: View,
        private val clickListener: (ChatMessage.ImageMessage) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val imageView = itemView.findViewById<ImageView>(R.id.image)
    private val dateTextView = itemView.findViewById<TextView>(R.id.text_date)

    fun bind(message: ChatMessage.ImageMessage) {
        // The listener is set again on every bind, so a recycled row reports the message it now
        // shows.
        itemView.setOnClickListener { clickListener(message) }
        // Shows the spinner drawable as a thumbnail while loading and no_image if the load fails.
        GlideApp.with(imageView)
                .load(message.url)
                .centerCrop()
                .dontAnimate()
                .thumbnail(GlideApp.with(imageView).load(R.drawable.anim_spinner))
                .error(R.drawable.no_image)
                .into(imageView)
        dateTextView.text = DateFormatter.formatDisplay(message.createdAt)
    }
}
