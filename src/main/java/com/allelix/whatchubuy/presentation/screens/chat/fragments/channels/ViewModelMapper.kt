/*
 * Derives the next screen state from the current one plus a channel list state, copying so that
 * untouched fields carry over.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.chat.channel.ChannelListState
import com.allelix.whatchubuy.e.g.user.User
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.functions.Function

internal class ViewModelMapper(private val parent: UserStateMapper, private val user: User)
    : Function<ChannelListState, ChannelsViewModel> {

    override fun apply(states: ChannelListState): ChannelsViewModel {
        val viewModel = parent.presenter.currentViewModel()

        return when (states) {
            // The spinner shows only while nothing is listed: with 3 channels on screen, Loading
            // gives isLoading false and the list stays; with 0 channels it gives true.
            ChannelListState.Loading ->
                viewModel.copy(isLoading = viewModel.channels.isEmpty())
            // Idle clears loading but keeps the channels, so an empty list then shows the empty
            // group.
            ChannelListState.Idle ->
                viewModel.copy(isLoading = false)
            is ChannelListState.HasChannels ->
                viewModel.copy(userId = user.id, channels = states.channels, isLoading = false)
        }
    }
}
