/*
 * Keeps a sorted in-memory set of the user's group channels and publishes it as ChannelListState.
 * initialize opens a cache-backed channel query, attaches ChannelEventListener for live changes,
 * emits Loading and starts a fetch whose FetchCompletionListener emits Idle. Later events drive
 * the insert, upsert, remove and clear methods. Each mutation and its publish run under the same
 * lock, so every published state reflects one complete change.
 */
package com.allelix.whatchubuy.e.a.channel

import chat.cache.ChannelListManager
import com.sendbird.android.GroupChannel
import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper
import com.allelix.whatchubuy.chat.channel.ChannelListState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.TreeSet
import timber.log.Timber

class ChannelManager constructor(private val converter: GroupChannelMapper) {

    private var query: ChannelListManager? = null
    private val listener = ChannelEventListener(this)
    /**
     * This is a PublishSubject, so observers only get states emitted after they subscribe;
     * toSerialized lets onNext be called from several threads without interleaving.
     */
    internal val channelsSubject: Subject<ChannelListState> = PublishSubject.create<ChannelListState>().toSerialized()
    /**
     * The set is ordered by LastMessageComparator, not by URL, so finding a channel by URL has to
     * scan with removeIf.
     */
    private val channels = TreeSet<GroupChannel>(LastMessageComparator)

    fun observeChannels(): Observable<ChannelListState> = channelsSubject

    fun initialize() {
        Timber.d("Initializing channels")
        cancelQuery()
        query = ChannelListManager(GroupChannel.createMyGroupChannelListQuery())
        query?.setListener(listener)
        loadChannels()
    }

    fun release() {
        Timber.d("Releasing channels")
        cancelQuery()
        // Clears the set without publishing anything, unlike clearAndPublish.
        synchronized(this) {
            channels.clear()
        }
    }

    internal fun clearAndPublish() {
        synchronized(this) {
            channels.clear()
            channelsSubject.onNext(buildState(channels))
        }
    }

    private fun loadChannels() {
        channelsSubject.onNext(ChannelListState.Loading)
        query?.fetch2(FetchCompletionListener(this))
    }

    private fun cancelQuery() {
        query?.remove2()
        query = null
    }

    internal fun insertChannels(list: List<GroupChannel>) {
        synchronized(this) {
            channels.addAll(list)
            channelsSubject.onNext(buildState(channels))
        }
    }

    internal fun upsertChannels(list: List<GroupChannel>) {
        synchronized(this) {
            // Old entries are removed by URL first because the set compares by unread state and
            // timestamp, so adding an updated channel alone would leave its stale copy behind.
            channels.removeIf { old -> list.any { it.channelUrl == old.channelUrl } }
            channels.addAll(list)
            channelsSubject.onNext(buildState(channels))
        }
    }

    internal fun removeChannels(list: List<GroupChannel>) {
        synchronized(this) {
            channels.removeIf { old -> list.any { it.channelUrl == old.channelUrl } }
            channelsSubject.onNext(buildState(channels))
        }
    }

    private fun buildState(collection: Collection<GroupChannel>): ChannelListState.HasChannels {
        val channels = converter.toGroupChannelItems(collection)
        return ChannelListState.HasChannels(channels)
    }

}
