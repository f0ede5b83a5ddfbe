package com.allelix.whatchubuy.chat.messages

import android.net.Uri
import android.webkit.MimeTypeMap
import chat.cache.Ca
import chat.cache.Ja
import chat.cache.La
import c.g.a.a.c_2
import c.g.a.a.d_2
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import com.allelix.whatchubuy.chat.channel.ChatMessage
import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper
import com.allelix.whatchubuy.image.ImageCompressor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import timber.log.Timber

internal class MessageCollectionManager(
    private val channelUrl: String,
    private val imageManager: ImageCompressor,
    private val converter: GroupChannelMapper
) {

    /**
     * Assigned on the main thread in initialize and cleared by release. Callbacks reach it with
     * ?., so they do nothing once it is null.
     */
    private var currentCollection: Ca? = null
    private val listener = object : d_2 {
        override fun a(
            collection: Ca,
            messages: MutableList<BaseMessage>,
            action: Ja?
        ) {
            Timber.d("onMessageEvent, action $action")
            if (action == null) {
                return
            }
            when (action) {
                Ja.INSERT -> {
                    // Messages that arrive while the collection is open are marked read at once.
                    currentCollection?.b()?.markAsRead()
                    addMessages(messages)
                }
                Ja.UPDATE -> Timber.w("MessageEventAction.UPDATE is ignored")
                Ja.REMOVE -> removeMessages(messages)
                Ja.CLEAR -> clearMessages()
            }
        }
    }
    private val messagesSubject: Subject<Set<BaseMessage>> = PublishSubject.create<Set<BaseMessage>>().toSerialized()
    /**
     * Adding and removing match by createdAt, so a message with the same createdAt as one already
     * held is not added.
     */
    private var messages: TreeSet<BaseMessage> = sortedSetOf(MessageCreatedAtComparator)

    /**
     * Each change and its emission happen under one lock. Subscribers receive this same set, not a
     * copy.
     */
    private fun clearMessages() {
        synchronized(this) {
            messages.clear()
            messagesSubject.onNext(messages)
        }
    }

    private fun addMessages(messages: MutableList<BaseMessage>) {
        synchronized(this) {
            this.messages.addAll(messages)
            this.messagesSubject.onNext(this.messages)
        }
    }

    private fun removeMessages(messages: List<BaseMessage>) {
        synchronized(this) {
            this.messages.removeAll(messages)
            this.messagesSubject.onNext(this.messages)
        }
    }

    private fun createCollection(): Single<Ca> {
        return Single.create<Ca> { emitter ->
            val filter = La(BaseChannel.MessageTypeFilter.ALL, null, null)
            Ca.a(
                channelUrl, filter, Long.MAX_VALUE, object : c_2 {
                    override fun a(collection: Ca?, e: SendBirdException?) {
                        if (e == null) {
                            emitter.onSuccess(collection!!)
                        } else {
                            Timber.d(e, "Couldn't create MessageCollection")
                            emitter.onError(e)
                        }
                    }
                })
        }.subscribeOn(Schedulers.io())

    }

    /**
     * Emits true once the collection is set, the listener attached and a fetch of previous
     * messages started. Any error becomes false instead of an error.
     */
    fun initialize(): Single<Boolean> {
        Timber.d("Initializing messages")
        return createCollection()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                this.currentCollection = it
                this.currentCollection?.a(this.listener)
                this.fetchPreviousMessages()
            }
            .map(AlwaysTrueFilter)
            .onErrorReturnItem(false)
    }

    fun getMessagesStream(): Observable<List<ChatMessage>> {
        // Messages of other types are dropped. debounce emits only after 300 ms with no new set,
        // so a burst of changes yields one list.
        return messagesSubject.map {
            val messages = mutableListOf<ChatMessage>()
            for (message in it) {
                converter.toMessageItem(message)?.let {
                    messages.add(it)
                }
            }
            return@map messages
        }.debounce(300, TimeUnit.MILLISECONDS)
    }

    fun fetchPreviousMessages() {
        currentCollection?.a(Ca.a_2.PREVIOUS, PreviousFetchHandler)
    }

    /**
     * Later callbacks find no collection, and sending does nothing until initialize runs again.
     */
    fun release() {
        Timber.d("Releasing messages")
        this.currentCollection?.e()
        this.currentCollection = null
    }

    /**
     * The pending message goes to the collection at once. Its messageId is 0 until the server
     * replies, which the mapper reports as sending. Nothing is sent without a collection.
     */
    fun sendTextMessage(message: String) {
        (currentCollection?.b()?.sendUserMessage(message, object : BaseChannel.SendUserMessageHandler {
            override fun onSent(message: UserMessage?, e: SendBirdException?) {
                Timber.d("Send text message, exception $e")
                if (e == null) {
                    currentCollection?.a(message)
                } else {
                    Timber.e(e, "Couldn't send text message")
                    currentCollection?.b(message)
                }
            }
        })).also {
            currentCollection?.a(it)
        }
    }

    fun sendImageMessage(image: Uri) {
        // Compression runs on a new thread. A null result sends nothing.
        thread {
            Timber.d("Sending image message")
            val compressed = imageManager.compress(image)
            compressed?.let { file ->
                val original = b.h.d.b_2.a(image)
                val byteSize = file.length().toInt()

                (currentCollection?.b()?.sendFileMessage(
                    file,
                    original.name,
                    original.getMimeType(),
                    byteSize,
                    null,
                    object : BaseChannel.SendFileMessageHandler {
                        override fun onSent(message: FileMessage?, e: SendBirdException?) {
                            Timber.d("Sent image message, exception $e")
                            if (e == null) {
                                currentCollection?.a(message)
                            } else {
                                Timber.e(e, "Couldn't send image message")
                                currentCollection?.b(message)
                            }
                        }
                    })).also {
                    currentCollection?.a(it)
                }
            }
        }

    }

    /**
     * Null when the extension is absent or unknown.
     */
    private fun File.getMimeType(): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(this.extension)
    }
}
