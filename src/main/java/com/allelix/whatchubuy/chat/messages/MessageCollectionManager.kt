/*
 * Keeps a live, newest-first set of SendBird messages for one channel URL and publishes it as a
 * debounced stream of ChatMessage lists. initialize must run first: it creates a MessageCollection
 * on an IO thread, then on the main thread stores it, attaches the listener and fetches earlier
 * messages. Listener events change a TreeSet under a lock, and each change pushes the whole set to
 * a subject that getMessagesStream maps through GroupChannelMapper. Sends append the pending
 * message right away, then append or delete it when the server callback completes.
 */
package com.allelix.whatchubuy.chat.messages

import android.net.Uri
import android.webkit.MimeTypeMap
import chat.cache.MessageCollection
import chat.cache.MessageEvent
import chat.cache.MessageFilter
import chat.cache.callback.MessageCollectionCreateHandler
import chat.cache.callback.MessageCollectionHandler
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

class MessageCollectionManager(
    private val channelUrl: String,
    private val imageManager: ImageCompressor,
    private val converter: GroupChannelMapper
) {

    /**
     * Null until initialize succeeds and again after release; every use goes through ?., so calls
     * made in those states do nothing.
     */
    private var currentCollection: MessageCollection? = null
    /**
     * A null action is ignored. INSERT marks the channel as read before adding the messages.
     * UPDATE only logs, so the set is not changed for it.
     */
    private val listener = object : MessageCollectionHandler {
        override fun onMessageEvent(
            collection: MessageCollection,
            messages: MutableList<BaseMessage>,
            action: MessageEvent?
        ) {
            Timber.d("onMessageEvent, action $action")
            if (action == null) {
                return
            }
            when (action) {
                MessageEvent.INSERT -> {
                    currentCollection?.getChannel()?.markAsRead()
                    addMessages(messages)
                }
                MessageEvent.UPDATE -> Timber.w("MessageEventAction.UPDATE is ignored")
                MessageEvent.REMOVE -> removeMessages(messages)
                MessageEvent.CLEAR -> clearMessages()
            }
        }
    }
    /**
     * Serialized so that onNext calls coming from different threads are delivered one at a time. A
     * PublishSubject gives a subscriber only the changes made after it subscribes, not the current
     * set.
     */
    private val messagesSubject: Subject<Set<BaseMessage>> = PublishSubject.create<Set<BaseMessage>>().toSerialized()
    /**
     * Ordered newest first by MessageCreatedAtComparator. Because that comparator returns 0 for
     * equal createdAt, two messages created in the same millisecond count as one element, and the
     * later add is dropped.
     */
    private var messages: TreeSet<BaseMessage> = sortedSetOf(MessageCreatedAtComparator)

    private fun clearMessages() {
        synchronized(this) {
            messages.clear()
            messagesSubject.onNext(messages)
        }
    }

    /**
     * Each change and its emission happen under the same lock, so an emission always follows a
     * finished change. The set itself is emitted, not a copy.
     */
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

    /**
     * Fails the Single with the SendBirdException on error. On success, the collection is assumed
     * non-null by the !!.
     */
    private fun createCollection(): Single<MessageCollection> {
        return Single.create<MessageCollection> { emitter ->
            val filter = MessageFilter(BaseChannel.MessageTypeFilter.ALL, null, null)
            MessageCollection.create(
                channelUrl, filter, Long.MAX_VALUE, object : MessageCollectionCreateHandler {
                    override fun onResult(collection: MessageCollection?, e: SendBirdException?) {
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
     * Never errors: it yields true once the collection is set up and false on any failure. The
     * handler is attached before the first fetch is started.
     */
    fun initialize(): Single<Boolean> {
        Timber.d("Initializing messages")
        return createCollection()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                this.currentCollection = it
                this.currentCollection?.setCollectionHandler(this.listener)
                this.fetchPreviousMessages()
            }
            .map(AlwaysTrueFilter)
            .onErrorReturnItem(false)
    }

    /**
     * Messages that are not user or file messages are dropped. Debounce emits a list only after
     * 300 ms without a newer set: emissions at 0, 100 and 250 ms give a single list at about 550
     * ms.
     */
    fun getMessagesStream(): Observable<List<ChatMessage>> {
        return messagesSubject.map<List<ChatMessage>> {
            val messages = mutableListOf<ChatMessage>()
            for (message in it) {
                converter.toMessageItem(message)?.let {
                    messages.add(it)
                }
            }
            return@map messages
        }.debounce(300, TimeUnit.MILLISECONDS)
    }

    /**
     * The completion handler only logs the result.
     */
    fun fetchPreviousMessages() {
        currentCollection?.fetch(MessageCollection.Direction.PREVIOUS, PreviousFetchHandler)
    }

    fun release() {
        Timber.d("Releasing messages")
        this.currentCollection?.remove()
        this.currentCollection = null
    }

    /**
     * The message returned by requestTranslations is appended immediately. On completion, success
     * appends the callback's message and an error deletes it.
     */
    fun sendTextMessage(message: String) {
        (currentCollection?.getChannel()?.requestTranslations(message, object : BaseChannel.TranslationResultHandler {
            override fun onComplete(message: UserMessage?, e: SendBirdException?) {
                Timber.d("Send text message, exception $e")
                if (e == null) {
                    currentCollection?.appendMessage(message)
                } else {
                    Timber.e(e, "Couldn't send text message")
                    currentCollection?.deleteMessage(message)
                }
            }
        })).also {
            currentCollection?.appendMessage(it)
        }
    }

    /**
     * Runs on a new thread because compress is called synchronously; if it returns null, nothing
     * is sent. The name and MIME type come from the original Uri path, and the size comes from the
     * compressed file.
     */
    fun sendImageMessage(image: Uri) {
        thread {
            Timber.d("Sending image message")
            val compressed = imageManager.compress(image)
            compressed?.let { file ->
                val original = File(image.path)
                val byteSize = file.length().toInt()

                (currentCollection?.getChannel()?.sendFileMessage(
                    file,
                    original.name,
                    original.getMimeType(),
                    byteSize,
                    null,
                    object : BaseChannel.MessageCompletionHandler {
                        override fun onComplete(message: FileMessage?, e: SendBirdException?) {
                            Timber.d("Sent image message, exception $e")
                            if (e == null) {
                                currentCollection?.appendMessage(message)
                            } else {
                                Timber.e(e, "Couldn't send image message")
                                currentCollection?.deleteMessage(message)
                            }
                        }
                    })).also {
                    currentCollection?.appendMessage(it)
                }
            }
        }

    }

    /**
     * MimeTypeMap looks the type up by extension, so "photo.jpg" gives "image/jpeg". An unknown or
     * missing extension gives null.
     */
    private fun File.getMimeType(): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(this.extension)
    }
}
