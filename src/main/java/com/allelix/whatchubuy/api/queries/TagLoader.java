/*
 * Returns a deferred update call that sends the user name from api, the item id and the normalized
 * path to service.updateItem.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.data.util.TextUtil;
import com.allelix.whatchubuy.account.UserRepository;

import io.reactivex.Completable;

public class TagLoader {
    UserRepository api;
    ApiClient service;

    TagLoader() {
    }

    public Completable loadTag(long itemId, String path) {
        // Nothing runs until the caller subscribes, and errors go to that subscriber.
        // TextUtil.normalize runs inside the lambda, so the path is normalized only after the name
        // arrives, on the subscription's io thread.
        return api.getName()
                .flatMapCompletable(name -> service.updateItem(name, itemId, TextUtil.normalize(path)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
