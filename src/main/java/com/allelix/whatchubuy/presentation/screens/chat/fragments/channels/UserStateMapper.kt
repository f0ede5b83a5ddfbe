/*
 * For the current user, subscribes to the channel handler's list states and turns each one into a
 * ChannelsViewModel through ViewModelMapper, which takes the user for its id.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.e.g.user.User
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

internal class UserStateMapper(val presenter: ChannelsPresenterImpl)
    : Function<User, Observable<ChannelsViewModel>> {

    /**
     * Mapping on the main thread keeps the read of the current state and the publish that follows
     * on one thread.
     */
    override fun apply(user: User): Observable<ChannelsViewModel> {
        // The map runs on the main thread.
        return presenter.channelsHandler.observeChannels()
            .observeOn(AndroidSchedulers.mainThread())
            .map(ViewModelMapper(this, user))
    }
}
