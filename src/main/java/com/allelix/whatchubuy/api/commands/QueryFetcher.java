/*
 * Returns a deferred call that sends the user name from api and a JSON body, built from the given
 * params by LinkEventSerializer, through service.postJson.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.LinkEventSerializer;

import io.reactivex.Completable;

import java.util.Map;

public class QueryFetcher {
    UserRepository api;
    ApiClient service;

    QueryFetcher() {
    }

    public Completable fetchWithParams(Map<String, String> params) {
        // Nothing is sent until the caller subscribes. Subscription then moves to an io thread,
        // and errors reach the caller's subscriber instead of being swallowed.
        return api.getNameOrEmpty()
                .flatMapCompletable(name -> service.postJson(name, LinkEventSerializer.buildLinkClickedJson(params)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
