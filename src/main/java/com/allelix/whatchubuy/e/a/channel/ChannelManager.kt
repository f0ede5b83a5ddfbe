package com.allelix.whatchubuy.e.a.channel

import chat.cache.w
import com.sendbird.android.GroupChannel
import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper
import com.allelix.whatchubuy.chat.channel.ChannelListState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.TreeSet

class ChannelManager constructor(private val converter: GroupChannelMapper) {

    private var query: w? = null
    private val listener = ChannelEventListener(this)
    internal val channelsSubject: Subject<ChannelListState> = PublishSubject.create<ChannelListState>().toSerialized()
    private val channels = TreeSet<GroupChannel>(LastMessageComparator)

    fun observeChannels(): Observable<ChannelListState> = channelsSubject

    fun initialize() {
        k.a.b_2.a("Initializing channels")
        cancelQuery()
        query = w(GroupChannel.createMyGroupChannelListQuery())
        query?.a(listener)
        loadChannels()
    }

    fun release() {
        k.a.b_2.a("Releasing channels")
        cancelQuery()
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
        query?.a(FetchCompletionListener(this))
    }

    private fun cancelQuery() {
        query?.e()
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
            channels.addAll(list)
            channelsSubject.onNext(buildState(channels))
        }
    }

    internal fun removeChannels(list: List<GroupChannel>) {
        synchronized(this) {
            channels.removeAll(list)
            channelsSubject.onNext(buildState(channels))
        }
    }

    private fun buildState(collection: Collection<GroupChannel>): ChannelListState.HasChannels {
        val channels = converter.toGroupChannelItems(collection)
        return ChannelListState.HasChannels(channels)
    }

}
