package com.allelix.whatchubuy.chat.sendbird

import android.content.Context
import com.allelix.whatchubuy.chat.channel.Channel
import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.chat.channel.ChannelResult
import com.allelix.whatchubuy.chat.channel.MessageReceivedEvent
import com.allelix.whatchubuy.chat.connect.SendBirdConfig
import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.SendBird
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Wraps the chat SDK in Rx calls: connection, channels of an item and the stream of received
 * messages.
 */
class ChatManager(private val mapper: GroupChannelMapper) {

    private val events: Subject<MessageReceivedEvent> =
        PublishSubject.create<MessageReceivedEvent>().toSerialized()

    /**
     * Messages received in any group channel, as events for the current user.
     */
    val messageEvents: Observable<MessageReceivedEvent>
        get() = events

    val connectionState: SendBird.ConnectionState?
        get() = SendBird.getConnectionState()

    fun init(context: Context) {
        SendBird.init(SendBirdConfig.appId, context)
    }

    fun connect(userId: String): Completable = Completable.create { emitter ->
        SendBird.connect(userId) { _, e ->
            if (e == null) emitter.onComplete() else emitter.onError(e)
        }
    }

    fun disconnectUser(): Completable = Completable.create { emitter ->
        SendBird.disconnect { emitter.onComplete() }
    }

    /**
     * Stops delivering received messages of the session that was closed.
     */
    fun disconnect(): Completable = Completable.fromAction {
        SendBird.removeChannelHandler(HANDLER_ID)
    }

    fun registerPushToken(token: String) {
        SendBird.registerPushTokenForCurrentUser(token, null)
    }

    fun updateUserInfo(nickname: String) {
        SendBird.updateCurrentUserInfo(nickname, null, null)
    }

    fun registerChannelHandler() {
        SendBird.addChannelHandler(HANDLER_ID, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                mapper.toChatMessageItem(channel, message)?.let { events.onNext(it) }
            }
        })
    }

    /**
     * True when any channel of the user has unread messages.
     */
    fun hasUnreadChannels(): Single<Boolean> = Single.create { emitter ->
        SendBird.getTotalUnreadChannelCount { count, e ->
            if (e == null) emitter.onSuccess(count > 0) else emitter.onError(e)
        }
    }

    fun getChannelByUrl(channelUrl: String): Single<ChannelResult> = Single.create { emitter ->
        GroupChannel.getChannel(channelUrl) { channel, e ->
            emitter.onSuccess(
                if (e == null) ChannelResult.Success(mapper.toGroupChannelItem(channel))
                else ChannelResult.Error(e)
            )
        }
    }

    /**
     * The user's channel about the item with its manager; Loading when there is none yet.
     */
    fun getChannelByData(channelData: ChannelData): Single<ChannelResult> = Single.create { emitter ->
        val query = GroupChannel.createMyGroupChannelListQuery()
        query.setIncludeEmpty(true)
        query.setCustomTypesFilter(listOf(channelData.itemId.toString()))
        query.setUserIdsIncludeFilter(listOf(channelData.managerUserId), GroupChannelListQuery.QueryType.AND)
        query.next { channels, e ->
            emitter.onSuccess(
                when {
                    e != null -> ChannelResult.Error(e)
                    channels.isNullOrEmpty() -> ChannelResult.Loading
                    else -> ChannelResult.Success(mapper.toGroupChannelItem(channels.first()))
                }
            )
        }
    }

    /**
     * Creates the item's channel with the given members; null ids are left out.
     */
    fun createChannel(userIds: List<String?>, channelData: ChannelData): Single<Channel> = Single.create { emitter ->
        GroupChannel.createChannel(
            userIds.filterNotNull(),
            false,
            channelData.itemTitle,
            channelData.itemImageUrl,
            mapper.toJson(channelData.toChannelMetadata()),
            channelData.itemId.toString()
        ) { channel, e ->
            if (e == null) emitter.onSuccess(mapper.toGroupChannelItem(channel)) else emitter.onError(e)
        }
    }

    companion object {
        /**
         * One handler for the chat session: the latest registration replaces the one before.
         */
        private const val HANDLER_ID = "ChatManager"
    }
}
