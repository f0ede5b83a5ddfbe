/*
 * Deletes an entry by id without waiting for it, sending the user name from api and the id to
 * service.deleteEntry.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import timber.log.Timber;

public class ItemRemover {
    UserRepository api;
    ApiClient service;

    ItemRemover() {
    }

    public void removeById(long id) {
        // Runs on an io thread. Errors are logged and then swallowed, so the caller never learns
        // whether the delete succeeded.
        api.getNameOrEmpty()
                .flatMapCompletable(name -> service.deleteEntry(name, id))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(Timber::e)
                .onErrorComplete()
                .subscribe();
    }
}
