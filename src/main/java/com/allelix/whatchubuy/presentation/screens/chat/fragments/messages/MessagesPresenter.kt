/*
 * Shows one chat channel's messages: attach stores the view and wires Rx streams whose updates all
 * go into viewModelSubject, and each distinct model there is rendered to the view on the main
 * thread. The message list comes from a MessageCollectionManager that the factory builds for the
 * view's channel URL. Connection-state changes re-run that manager's initialize(), and internet
 * readiness is passed to NoInternetConsumer. Commands from the view (fetch, send, connect,
 * disconnect) go to the manager or the connection. Every subscription lives in one
 * CompositeDisposable, which detach clears.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import android.net.Uri
import com.allelix.whatchubuy.chat.connect.ChannelFactory
import com.allelix.whatchubuy.chat.connect.ConnectedFlagProvider
import com.allelix.whatchubuy.e.a.connection.ConnectionManager
import com.allelix.whatchubuy.e.a.connection.ConnectionState
import com.allelix.whatchubuy.chat.messages.MessageCollectionManager
import com.allelix.whatchubuy.factory.ChatNotificationManager
import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.viewmodel.MessagesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class MessagesPresenter(
        private val messagesHandlerFactory: ChannelFactory,
        private val chatNotifier: ChatNotificationManager,
        private val chatConnection: ConnectionManager,
        private val checkInternetUseCase: ConnectedFlagProvider
) : MessagesPresenterContract {

    internal var view: MessagesView? = null
    private lateinit var messagesHandler: MessageCollectionManager
    /**
     * Seeded with an empty model, so value is set from the start and every stream can build its
     * next state by copying the current one.
     */
    internal val viewModelSubject: BehaviorSubject<MessagesViewModel> = BehaviorSubject.createDefault(MessagesViewModel())
    private val disposables = CompositeDisposable()

    internal val viewModelState: MessagesViewModel
        get() = viewModelSubject.value!!

    /**
     * Emits a copy of the current state with isLoading = true, then the mapped result of
     * initialize(). Each call adds one more subscription to disposables, and earlier ones are not
     * removed here.
     */
    private fun observeMessagesHandler() {
        disposables += messagesHandler.initialize().toObservable()
                .map(ViewModelMapper(this))
                .startWith(viewModelState.copy(isLoading = true))
                .subscribe { viewModelSubject.onNext(it) }
    }

    private fun observeConnectionStates() {
        disposables += chatConnection.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    Timber.d("New connection state $state")
                    // Connecting, Connected and Failed always re-initialise the manager.
                    // Disconnected does so only when isSyncManagerSetUp is true.
                    when (state) {
                        is ConnectionState.Disconnected -> {
                            // reload only once the sync manager is set up
                            if (!state.isSyncManagerSetUp) return@subscribe
                            observeMessagesHandler()
                        }
                        is ConnectionState.Connecting -> observeMessagesHandler()
                        is ConnectionState.Connected -> observeMessagesHandler()
                        is ConnectionState.Failed -> observeMessagesHandler()
                    }
                }
    }

    /**
     * This is the only place messagesHandler is assigned. If the view is null or gives no channel
     * URL, it stays uninitialised, and startMessages, disconnect, sendMessage and sendImage would
     * then throw.
     */
    private fun observeMessages() {
        view?.getChannelUrl()?.let { channelUrl ->
            messagesHandler = messagesHandlerFactory.create(channelUrl)
            disposables += messagesHandler.getMessagesStream()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { viewModelState.copy(messages = it) }
                    .subscribe { viewModelSubject.onNext(it) }
        }
    }

    private fun observeViewModel() {
        // distinctUntilChanged skips a model equal to the previous one, so copies that change
        // nothing are not rendered again. Because of view?., renders after detach do nothing.
        disposables += viewModelSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.render(it) }
    }

    private fun updateChatNotifier() {
        view?.run { chatNotifier.cancelNotification(getItemId()) }
    }

    private fun observeInternetConnection() {
        disposables += checkInternetUseCase.isReady
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoInternetConsumer(this))
    }

    override fun attach(view: MessagesView) {
        this.view = view
        // The render subscription is made before the others, so the view sees every state they
        // later push.
        observeViewModel()
        observeConnectionStates()
        observeMessages()
        observeInternetConnection()
        updateChatNotifier()
    }

    override fun startMessages() {
        messagesHandler.fetchPreviousMessages()
    }

    override fun disconnect() {
        chatConnection.disconnect()
        messagesHandler.release()
    }

    override fun connect() {
        disposables += chatConnection.connect()
                .subscribe()
    }

    override fun sendMessage(message: String) {
        messagesHandler.sendTextMessage(message)
    }

    override fun sendImage(image: Uri) {
        messagesHandler.sendImageMessage(image)
    }

    override fun detach() {
        // clear() disposes all subscriptions but, unlike dispose(), leaves the container usable,
        // so a later attach can add new ones.
        disposables.clear()
        view = null
    }
}
