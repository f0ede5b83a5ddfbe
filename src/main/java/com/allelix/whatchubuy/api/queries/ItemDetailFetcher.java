/*
 * Loads one ItemDetail by term id. It takes the user name from api, fetches the page through
 * service.fetchPage and converts the response with mapper.toGroup.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.GroupMapper;
import com.allelix.whatchubuy.domain.model.spin.ItemDetail;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class ItemDetailFetcher {
    UserRepository api;
    ApiClient service;
    GroupMapper mapper;

    ItemDetailFetcher() {
    }

    public Single<ItemDetail> fetchItemDetail(long termId) {
        // Uses getName rather than getNameOrEmpty. Subscription starts on an io thread, and
        // toGroup runs on whichever thread delivers the service response.
        return api.getName()
                .subscribeOn(Schedulers.io())
                .flatMap(name -> service.fetchPage(name, termId))
                .map(response -> mapper.toGroup(response));
    }
}
