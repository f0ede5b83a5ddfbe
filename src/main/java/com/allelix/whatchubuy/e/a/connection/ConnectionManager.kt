/*
 * Sets up the local sync cache and the SendBird connection for the stored user, reporting progress
 * as ConnectionState events. connect loads the user on the io scheduler, sets up
 * SendBirdSyncManager with its id and registers the reconnect handler. It then connects and maps
 * the outcome through ConnectionStateHandler. Registration happens only after sync setup succeeds,
 * and disconnect removes it under the same handlerId.
 */
package com.allelix.whatchubuy.e.a.connection

import android.content.Context
import chat.cache.SendBirdSyncManager
import com.sendbird.android.SendBird
import com.allelix.whatchubuy.chat.connect.SendBirdConnector
import com.allelix.whatchubuy.c.d.network.UserDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID

class ConnectionManager constructor(
    internal val context: Context,
    private val chatManager: SendBirdConnector,
    private val userStore: UserDataSource
) {

    /**
     * Random per instance, so adding and removing the handler touch only this manager's handler.
     */
    internal val handlerId: String = UUID.randomUUID().toString()
    internal val stateSubject: Subject<ConnectionState> = PublishSubject.create<ConnectionState>().toSerialized()
    internal val connectionHandler = ConnectionHandler(this)

    fun observeState(): Observable<ConnectionState> = stateSubject

    fun connect(): Single<Boolean> {
        // Any error, including a failed sync setup that was already reported as
        // Disconnected(false), ends as false instead of an error signal.
        return setupSyncManager()
            .doOnError(ReconnectErrorHandler(this))
            .doOnComplete(RemoveHandlerAction(this))
            .andThen(chatManager.connect())
            .doOnSuccess(ConnectionStateHandler(this))
            .map(AlwaysTrueFilter)
            .onErrorReturnItem(false)
    }

    fun disconnect() {
        SendBird.removeConnectionHandler(handlerId)
    }

    internal fun pauseSyncManager() {
        try {
            SendBirdSyncManager.getInstance().pauseSync()
        } catch (exception: Exception) {
            // failures are ignored
        }
    }

    internal fun resumeSyncManager() {
        try {
            SendBirdSyncManager.getInstance().resumeSync()
        } catch (exception: Exception) {
            // failures are ignored
        }
    }

    private fun setupSyncManager(): Completable = userStore.load().subscribeOn(Schedulers.io())
        .map(UserToIdMapper)
        .flatMapCompletable(SyncSetupFunction(this))

}
