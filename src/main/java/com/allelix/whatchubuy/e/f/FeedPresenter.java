/*
 * Loads a home feed for the device location and saves its parts locally before handing it to the
 * caller. loadFeed gets the location, then the user name, runs the nearby fetch and maps the
 * result to UserHomeBase with OrderMapper.toOrder. It then runs the save steps one after another,
 * and the two private helpers supply the list and spotlight saves. Spotlights are stored through
 * ListMapper.fromFilters, the form that ListLoader reads back with toFilters.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.convert.OrderMapper;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.home.model.UserHomeBase;

import io.reactivex.Completable;
import io.reactivex.Single;

public class FeedPresenter {

    OrderMapper store;
    LocationProvider service;
    ApiClient api;
    UserRepository client;
    ItemRepository cache;
    ListStore queue;
    SpotlightsStore repository;
    ListMapper converter;

    FeedPresenter() {
        // Blank injection constructor
    }

    private Completable loadRemoteItem(UserHomeBase feed) {
        return repository
                .saveSpotlights(converter.fromFilters(feed.getSpotlights()));
    }

    private Completable loadQueuedItem(UserHomeBase feed) {
        return queue
                .saveList(feed.getTrendingSearches());
    }

    public Single<UserHomeBase> loadFeed() {
        // Each andThen starts only after the previous Completable finishes, so the order is:
        // profile update, removal of the cached item by its hash, trending-search save, spotlight
        // save. If any step fails the Single errors and the feed is not emitted. Only the chain
        // from fetchNearby onward is subscribed on io; getLocation and getNameOrEmpty are
        // subscribed wherever the caller subscribes.
        return service
                .getLocation()
                .flatMap(point -> client
                        .getNameOrEmpty()
                        .flatMap(name -> api
                                .fetchNearby(name, point.getLat(), point.getLon())
                                .map(store::toOrder)
                                .flatMap(feed -> client
                                        .updateProfile(feed)
                                        .andThen(cache.removeItem(feed.getCacheHash()))
                                        .andThen(loadQueuedItem(feed))
                                        .andThen(loadRemoteItem(feed))
                                        .andThen(Single.just(feed)))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())));
    }
}
