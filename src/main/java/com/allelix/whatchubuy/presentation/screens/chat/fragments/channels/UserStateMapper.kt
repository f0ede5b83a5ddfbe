package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels

import com.allelix.whatchubuy.e.g.user.User
import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.model.ChannelsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class UserStateMapper(val presenter: ChannelsPresenterImpl)
    : Function<User, Observable<ChannelsViewModel>> {

    override fun apply(user: User): Observable<ChannelsViewModel> {
        // The stream fails with a timeout if no state arrives within 2 seconds of subscribing or
        // of the previous state. The map runs on the main thread.
        return presenter.channelsHandler.observeChannels()
            .timeout(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(ViewModelMapper(this, user))
    }
}
