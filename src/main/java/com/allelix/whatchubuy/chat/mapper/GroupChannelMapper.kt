/*
 * Converts SendBird group channels and their messages into the app's Channel, ChatMessage and
 * MessageReceivedEvent models. A channel's display data comes from three sources: its name and
 * cover URL, its JSON data string (parsed with Gson into ChannelMetadata), and its customType.
 * Members are filtered, and the last message goes through the same message conversion used for
 * single messages. Each converted message is marked as the current user's by comparing its sender
 * id with UserDataSource's current user, and as still sending when its id is zero.
 */
package com.allelix.whatchubuy.chat.mapper

import com.google.gson.Gson
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import com.allelix.whatchubuy.chat.connect.SendBirdConfig
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.chat.channel.ChannelMetadata
import com.allelix.whatchubuy.chat.channel.ChatMember
import com.allelix.whatchubuy.chat.channel.ChatMessage
import com.allelix.whatchubuy.chat.channel.MessageReceivedEvent
import com.allelix.whatchubuy.image2.DateTime
import com.allelix.whatchubuy.c.d.network.UserDataSource

class GroupChannelMapper(
    private val userStore: UserDataSource
) {
    /**
     * One Gson instance serves both parseMetadata and toJson, so ChannelMetadata is written and
     * read with the same field mapping.
     */
    private val gson = Gson()

    /**
     * Checks if message has not been deeply sent to sendbird server yet
     */
    private fun BaseMessage.isUnsent() =
        messageId == 0L

    /**
     * Returns null when the channel is not a GroupChannel, when no current user id is stored, or
     * when the message is neither a user nor a file message. Otherwise it wraps the current user
     * id, the mapped channel and the mapped message.
     */
    fun toChatMessageItem(channel: BaseChannel, message: BaseMessage): MessageReceivedEvent? {
        if (channel !is GroupChannel) {
            return null
        }
        return userStore.getCurrentUser()?.userId?.let { userId ->
            toMessageItem(message)?.let { chatMessage ->
                MessageReceivedEvent(
                    userId, toGroupChannelItem(channel), chatMessage
                )
            }
        }
    }

    /**
     * The item id is read from customType, which must hold a decimal long: "42" gives 42L, and
     * anything else makes toLong throw NumberFormatException. A missing admin id or manager name
     * becomes an empty string, while the other parsed fields pass through unchanged.
     */
    private fun GroupChannel.toChannelInfo(): ChannelData {
        val name = name
        val coverUrl = coverUrl
        val parsed = parseMetadata(this.data)
        val adminUserId = parsed.adminUserId
        val managerUserId = parsed.managerUserId
        val managerFirstName = parsed.managerFirstName
        val managerLastName = parsed.managerLastName
        val storeName = parsed.storeName
        val itemId = customType.toLong()
        val price = parsed.price

        return ChannelData(
            adminUserId = adminUserId ?: "",
            managerUserId = managerUserId,
            managerFirstName = managerFirstName ?: "",
            managerLastName = managerLastName ?: "",
            itemId = itemId,
            itemTitle = name,
            itemImageUrl = coverUrl,
            storeName = storeName,
            price = price
        )
    }

    fun toJson(metadata: ChannelMetadata): String {
        return gson.toJson(metadata)
    }

    /**
     * Members whose id equals the admin id or SendBirdConfig.appId are left out. When the metadata
     * has no admin id, that id is "", so the admin check then removes only members with an empty
     * id. The timestamp is null when the channel has no last message, and one unread message is
     * enough to set hasNewMessages.
     */
    fun toGroupChannelItem(groupChannel: GroupChannel): Channel {
        val channelInfo = groupChannel.toChannelInfo()
        val members = groupChannel.members.filter {
            it.userId != channelInfo.adminUserId && it.userId != SendBirdConfig.appId
        }.map { member -> ChatMember(member.userId, member.nickname) }
        val channelUrl = groupChannel.channelUrl
        val lastMessage = groupChannel.lastMessage
        val timestamp = lastMessage?.createdAt?.let { DateTime.fromMillis(it) }
        val messageItem = toMessageItem(lastMessage)
        val hasNewMessages = groupChannel.unreadMessageCount > 0
        return Channel(
            channelUrl,
            timestamp,
            messageItem,
            hasNewMessages,
            members,
            channelInfo
        )
    }

    /**
     * Only UserMessage and FileMessage are mapped; null and every other message type give null.
     */
    fun toMessageItem(message: BaseMessage?): ChatMessage? {
        return when (message) {
            is UserMessage -> message.toUserMessageItem()
            is FileMessage -> message.toFileMessageItem()
            else -> null
        }
    }

    private fun FileMessage.toFileMessageItem(): ChatMessage.ImageMessage {
        val messageId = messageId
        val url = url
        val createdAt = createdAt.let { DateTime.fromMillis(it) }
        val senderUsr = sender.isCurrentUser()
        val isSending = isUnsent()
        return ChatMessage.ImageMessage(messageId, url, createdAt, senderUsr, isSending)
    }

    private fun UserMessage.toUserMessageItem(): ChatMessage.TextMessage {
        val messageId = messageId
        val content = message
        val createdAt = createdAt.let { DateTime.fromMillis(it) }
        val sender = sender
        val senderUsr = sender.isCurrentUser()
        val isSending = isUnsent()
        return ChatMessage.TextMessage(messageId, content, createdAt, senderUsr, isSending)
    }

    /**
     * Requires a stored current user: the !! throws NullPointerException if getCurrentUser returns
     * null, so converting any user or file message needs one.
     */
    private fun User.isCurrentUser(): Boolean {
        return userId == userStore.getCurrentUser()!!.userId
    }

    /**
     * Gson fills ChannelMetadata fields by name from the JSON object and throws
     * JsonSyntaxException on malformed JSON.
     */
    private fun parseMetadata(json: String): ChannelMetadata {
        return gson.fromJson(json, ChannelMetadata::class.java)
    }

    /**
     * Produces one Channel per input channel, in iteration order.
     */
    fun toGroupChannelItems(groupChannels: Iterable<GroupChannel>): List<Channel> {
        return groupChannels.map { groupChannel: GroupChannel ->
            toGroupChannelItem(
                groupChannel
            )
        }
    }
}
