/*
 * Turns the view's channel request into a channel result and a stream of screen states. attach
 * stores the view, subscribes it to state updates, then starts loading. detach disposes every
 * subscription and drops the view. States live in a BehaviorSubject, and each channel request
 * updates it by copying the current state.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat

import com.allelix.whatchubuy.chat.connect.SendBirdConnector
import com.allelix.whatchubuy.chat.channel.ChannelResult
import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.model.StartChatViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class StartChatPresenterImpl(
  private val chatManager: SendBirdConnector
) : StartChatPresenter {

  private val disposables = CompositeDisposable()
  private val viewModelSubject = BehaviorSubject.createDefault(StartChatViewModel())
  private var view: StartChatView? = null

  override fun attach(view: StartChatView) {
    this.view = view
    // Subscribing first lets the view receive the current state, and then the loading state that
    // loadChannel emits.
    observeViewModel()
    loadChannel()
  }

  override fun detach() {
    disposables.clear()
    view = null
  }

  private fun observeViewModel() {
    disposables += viewModelSubject
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { Timber.d("StartChatViewModel $it") }
        .subscribe { view?.render(it) }
  }

  // Channel data takes precedence over a channel URL.
  private fun loadChannel() {
    val channelData = view?.getChannelData()
    val channelUrl = view?.getChannelUrl()

    // If neither source is set, no request starts and the view keeps the default state.
    if (channelData != null) {
      subscribeToChannel(chatManager.createChannel(channelData))
    } else if (channelUrl != null) {
      subscribeToChannel(chatManager.connectToChannel(channelUrl))
    }
  }

  /**
   * The subject is created with a default value, so it holds a value from construction on.
   */
  private fun currentViewModel() = viewModelSubject.value!!

  private fun subscribeToChannel(channelObservable: Single<ChannelResult>) {
    // With startWith, the default state (false, false) becomes (true, false) on subscribe and
    // (false, false) on Success. On Success, view.openChannel runs inside map before that state is
    // pushed.
    disposables += channelObservable
        .observeOn(AndroidSchedulers.mainThread())
        .toObservable()
        .map {
          when (it) {
            is ChannelResult.Success -> {
              view?.openChannel(it.channel)
              currentViewModel().copy(isLoading = false)
            }
            is ChannelResult.Error -> {
              Timber.e(it.throwable, "Couldn't get channel")
              currentViewModel().copy(
                isLoading = false,
                isError = true)
            }
            ChannelResult.Loading -> {
              currentViewModel().copy(
                isLoading = false,
                isError = true)
            }
          }
        }
        .startWith(currentViewModel().copy(isLoading = true))
        .subscribe { viewModelSubject.onNext(it) }
  }
}
