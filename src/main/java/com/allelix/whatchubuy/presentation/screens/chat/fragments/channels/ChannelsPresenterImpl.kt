/*
 * Feeds the channel list screen from four streams. The current screen state lives in
 * viewModelSubject, seeded with an empty ChannelsViewModel. The user stream maps channel list
 * states onto that state and pushes the results back, while a separate subscription renders each
 * distinct value on the view. Connection state changes initialise the channel handler, and a false
 * internet flag shows an error. All subscriptions share one CompositeDisposable, which detach
 * disposes.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.account.UserRepository
import com.allelix.whatchubuy.chat.connect.ConnectedFlagProvider
import com.allelix.whatchubuy.e.a.channel.ChannelManager
import com.allelix.whatchubuy.e.a.connection.ConnectionManager
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ChannelsPresenterImpl @Inject constructor(
    private val userManager: UserRepository,
    internal val channelsHandler: ChannelManager,
    private val chatConnection: ConnectionManager,
    private val checkInternetUseCase: ConnectedFlagProvider
) : ChannelsPresenter {

    internal var view: ChannelsView? = null
    /**
     * Seeding the subject means its value exists before the first publish, which currentViewModel
     * relies on.
     */
    internal val viewModelSubject = BehaviorSubject.createDefault(ChannelsViewModel())

    private val disposables = CompositeDisposable()

    override fun connect() {
        disposables += chatConnection.connect().subscribe()
    }

    /**
     * Closes the connection and releases the channel handler; the subscriptions stay alive until
     * detach.
     */
    override fun disconnect() {
        chatConnection.disconnect()
        channelsHandler.release()
    }

    override fun attach(view: ChannelsView) {
        this.view = view
        subscribeViewModel()
        subscribeConnectionState()
        subscribeUser()
        subscribeInternetCheck()
    }

    override fun detach() {
        disposables.dispose()
        view = null
    }

    private fun subscribeViewModel() {
        // distinctUntilChanged drops a state equal to the last one, so identical mapper results
        // don't re-render.
        disposables += viewModelSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ViewModelLogger)
            .subscribe(ViewModelRenderer(this))
    }

    private fun subscribeConnectionState() {
        disposables += chatConnection.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConnectionStateObserver(this))
    }

    private fun subscribeUser() {
        disposables += userManager.currentUser
            .flatMapObservable(UserStateMapper(this))
            .subscribe(ViewModelPublisher(this))
    }

    private fun subscribeInternetCheck() {
        disposables += checkInternetUseCase.isReady
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InternetCheckObserver(this))
    }

    internal fun currentViewModel() = viewModelSubject.value!!
}
