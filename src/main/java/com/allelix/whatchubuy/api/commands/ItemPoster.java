/*
 * Posts an item to the backend without waiting for it: the user name from api is sent with the
 * item's name, store type name and URL in one service.addReview call.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.StoreTypes;
import com.allelix.whatchubuy.image.store.ItemStore;

import timber.log.Timber;

public class ItemPoster {
    UserRepository api;
    ApiClient service;

    ItemPoster() {
    }

    public void submitItem(ItemStore item) {
        // The work is subscribed on an io thread. Failures are logged through Timber and then
        // turned into completion, so the bare subscribe() never routes an error to RxJava's global
        // error handler. The caller gets no result and no failure signal.
        api.getNameOrEmpty()
                .flatMapCompletable(name -> service.addReview(name, item.getName(), StoreTypes.toName(item.getType()), item.getUrl()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(Timber::e)
                .onErrorComplete()
                .subscribe();
    }
}
