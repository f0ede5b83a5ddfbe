/*
 * Fetches a list of Prize objects for a term id. The user name from api and the id go to
 * service.fetchPagedList, and responseMapper.mapAll turns the response into the list.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.mapping.thumbnail.ThumbnailMapper;
import com.allelix.whatchubuy.domain.model.spin.Prize;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.List;

public class SearchResultsFetcher {
    private final UserRepository api;
    private final ApiClient service;
    private final ThumbnailMapper responseMapper;

    /**
     * Dependencies come in through this package-private constructor and are final, so an instance
     * is complete as soon as it is built. Only code in this package can create one.
     */
    SearchResultsFetcher(UserRepository api,
                         ApiClient service,
                         ThumbnailMapper responseMapper) {

        this.api = api;
        this.service = service;
        this.responseMapper = responseMapper;
    }

    public Single<List<Prize>> fetchSearchResults(long termId) {
        // Subscription runs on an io thread. mapAll converts the whole response in one step, after
        // the service call succeeds.
        return api.getName()
                .subscribeOn(Schedulers.io())
                .flatMap(name -> service.fetchPagedList(name, termId))
                .map(responseMapper::mapAll);
    }
}
