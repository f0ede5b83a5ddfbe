/*
 * Drives the chat connection. connect loads the stored user and, through ConnectTransform, picks
 * an action from the current SendBird connection state, producing an Outcome. The public flows
 * pass that Outcome through handleConnectResult, so an Outcome.Error stops them before the channel
 * lookup, unread check or channel creation runs. The login steps (push token subscription, channel
 * handler registration and display name) run synchronously when the state is OPEN, and after the
 * connect completes when it is CLOSED. The companion functions let the small helper classes in
 * this package call the private steps.
 */
package com.allelix.whatchubuy.chat.connect

import android.annotation.SuppressLint
import android.content.Context
import com.sendbird.android.SendBird
import com.allelix.whatchubuy.account.AuthTokenManager
import com.allelix.whatchubuy.api.user.UserDataModel
import com.allelix.whatchubuy.c.d.network.UserDataSource
import com.allelix.whatchubuy.chat.channel.ChannelData
import com.allelix.whatchubuy.chat.channel.ChannelResult
import com.allelix.whatchubuy.chat.channel.Outcome
import com.allelix.whatchubuy.chat.channel.MessageReceivedEvent
import com.allelix.whatchubuy.chat.sendbird.ChatManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Manages SendBird connection state.
 *
 *
 * Exposes all relevant actions to establish and leave connections.
 */
class SendBirdConnector(
        private val context: Context,
        private val tokenProvider: AuthTokenManager,
        private val userStore: UserDataSource,
        private val sendBirdWrapper: ChatManager
) {

    /**
     * Returns the wrapper's observable of [MessageReceivedEvent]s.
     */
    fun observeConnectionState(): Observable<MessageReceivedEvent> {
        return sendBirdWrapper.messageEvents
    }

    /**
     * Connects, then emits the result of [ChatManager.hasUnreadChannels].
     */
    fun connectAndVerify(): Single<Boolean> {
        // Any failure, including an Outcome.Error turned into a Completable error, ends as false
        // rather than as an error.
        return connect().handleConnectResult()
                .andThen(sendBirdWrapper.hasUnreadChannels())
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Loads the user and connects to SendBird when needed.
     */
    fun connect(): Single<Outcome> {
        // The connection state is read when the loaded user arrives in flatMap, not at the moment
        // connect() is called.
        return userStore
                .load()
                .subscribeOn(Schedulers.io())
                .toSingle()
                .flatMap(ConnectTransform(this))
    }

    /**
     * Initializes the SendBird wrapper with the context.
     *
     * @see ChatManager.init
     */
    fun initialize() {
        sendBirdWrapper.init(context)
    }

    /**
     * Passes the token to SendBird.
     *
     * @param token Token provided to SendBird.
     * @see ChatManager.registerPushToken
     */
    fun updateToken(token: String) {
        sendBirdWrapper.registerPushToken(token)
    }

    fun disconnect(): Completable {
        // andThen subscribes to the session clear only after the user disconnect completes; if the
        // disconnect fails, the clear is skipped.
        return disconnectSendBird().andThen(clearSendBirdSession()).subscribeOn(Schedulers.io())
    }

    fun connectToChannel(channelUrl: String): Single<ChannelResult> {
        // Unlike connectAndVerify, this has no error fallback, so a connect or lookup failure
        // reaches the subscriber.
        return connect().handleConnectResult()
                .andThen(sendBirdWrapper.getChannelByUrl(channelUrl))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Connects, looks the channel up and creates it when the lookup returns [ChannelResult.Loading].
     */
    fun createChannel(channelData: ChannelData): Single<ChannelResult> {
        // Only a Loading lookup result triggers creation; Success and Error results pass through
        // ChannelResultMapper unchanged.
        return connect().handleConnectResult()
                .andThen(sendBirdWrapper.getChannelByData(channelData))
                .flatMap(ChannelResultMapper(this, channelData))
                .subscribeOn(Schedulers.io())
    }

    private fun connectWithParams(user: UserDataModel): Single<Outcome> {
        // Login steps run only after the connect completes; any failure in either step comes back
        // as Outcome.Error.
        return sendBirdWrapper.connect(user.userId)
                .doOnComplete(ConnectAction(this, user))
                .andThen(Single.just<Outcome>(Outcome.Started))
                .onErrorReturn(ConnectErrorMapper)
    }

    private fun maybeConnectSendBird(user: UserDataModel): Single<Outcome> {
        val connectionState = sendBirdWrapper.connectionState
        Timber.d("SendBird connection state is $connectionState")
        // OPEN runs the login steps synchronously and reports Started. CONNECTING reports Finished
        // without logging in, which handleConnectResult treats as success, so callers go on.
        // CLOSED connects first. A null state also reports Started without any login.
        return when (connectionState) {
            SendBird.ConnectionState.OPEN -> {
                connectAndLogin(user)
                Single.just(Outcome.Started)
            }
            SendBird.ConnectionState.CONNECTING -> Single.just(Outcome.Finished)
            SendBird.ConnectionState.CLOSED -> connectWithParams(user)
            null -> Single.just(Outcome.Started)
        }
    }

    /**
     * The steps run in this order: token subscription, channel handler registration, then the
     * display name update; an exception in any step skips the ones after it.
     */
    private fun connectAndLogin(user: UserDataModel) {
        subscribeToToken()
        resetState()
        setDisplayName(user.firstName, user.lastName)
    }

    private fun createChannelInternal(channelData: ChannelData): Single<ChannelResult> {
        // An empty admin id becomes a null member, so the list is [appId, null, managerUserId];
        // otherwise it is [appId, adminUserId, managerUserId].
        val optionalChannelManager =
                if (channelData.adminUserId.isNotEmpty()) channelData.adminUserId else null

        // A creation failure becomes ChannelResult.Error, so this Single does not end in an error.
        return sendBirdWrapper.createChannel(
                listOf(SendBirdConfig.appId, optionalChannelManager, channelData.managerUserId),
                channelData
        )
                .map(ChannelCreateMapper)
                .onErrorReturn(ChannelErrorMapper)
    }

    private fun setDisplayName(firstName: String?, lastName: String?) {
        // A null lastName becomes empty and trim drops the trailing space, e.g. "Ann" and null
        // give "Ann"; a null firstName also becomes empty.
        sendBirdWrapper.updateUserInfo(
                StringBuilder()
                        .append(firstName ?: "")
                        .append(' ')
                        .append(lastName ?: "")
                        .toString()
                        .trim())
    }

    /**
     * Completes unless the connect result is an error.
     */
    private fun Single<Outcome>.handleConnectResult(): Completable {
        // Started and Finished both complete; only Error fails the Completable, with its
        // throwable.
        return flatMapCompletable(ConnectResultToCompletable)
    }

    private fun disconnectSendBird(): Completable {
        return sendBirdWrapper.disconnectUser()
    }

    private fun clearSendBirdSession(): Completable {
        return sendBirdWrapper.disconnect()
    }

    private fun resetState() {
        sendBirdWrapper.registerChannelHandler()
    }

    @SuppressLint("CheckResult")
    private fun subscribeToToken() {
        // Each emitted token goes through TokenConsumer to updateToken; the returned Disposable is
        // not kept.
        tokenProvider.getFirebaseToken().subscribe(TokenConsumer(this))
    }

    /**
     * These entry points let helper classes outside the class body reach private steps:
     * ConnectAction calls connectAndLogin, ChannelResultMapper calls createChannelInternal, and
     * ConnectTransform calls maybeConnectSendBird.
     */
    companion object {
        fun connectAndCheck(connector: SendBirdConnector, user: UserDataModel) {
            connector.connectAndLogin(user)
        }

        fun createChannelFor(
                connector: SendBirdConnector,
                channelData: ChannelData
        ): Single<ChannelResult> {
            return connector.createChannelInternal(channelData)
        }

        fun connectFor(connector: SendBirdConnector, user: UserDataModel): Single<Outcome> {
            return connector.maybeConnectSendBird(user)
        }
    }
}
