/*
 * Sends timed records for one item or for a range of items to ApiClient under the current user
 * name. Both methods first look up the name, then convert the int category with Category2.from,
 * and subscribe the whole chain on the io scheduler. The api and userRepository fields are set
 * after construction by EventRecorderMembersInjector and must be filled before either method is
 * called.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image2.Category2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class EventRecorder {

    ApiClient api;
    UserRepository userRepository;
    EventRecorder() {
        // Blank injection constructor
    }

    public Single<Long> recordEvent(long itemId, int category, String comment) {
        return userRepository
                .getName()
                .flatMap(name -> api.addTimedItem(
                        name, itemId, Category2.from(category), comment))
                .subscribeOn(Schedulers.io());
    }

    public Single<Long> recordEventRange(
            long startItemId, long endItemId, int category, String  comment) {
        return userRepository
                .getName()
                .flatMap(name -> api.addTimedRange(
                        name, startItemId, endItemId, Category2.from(category), comment))
                .subscribeOn(Schedulers.io());
    }
}
