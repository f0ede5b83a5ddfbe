/*
 * Loads one store's detail for the location from LocationProvider. The location comes first, then
 * the UserRepository name, then ApiClient.fetchScore with the store id and coordinates.
 * DetailMapper.toDetail turns the reply into an Event.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.Event;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class PlaceRepository {
    ApiClient apiService;
    LocationProvider repository;
    UserRepository userSession;
    ListingSummaryMapper clock;
    DetailMapper placeMapper;

    PlaceRepository() { }

    public Single<Event> loadPlace(long storeId) {
        // Only getName is subscribed on an io thread; getLocation is subscribed on the caller's
        // thread.
        return repository.getLocation()
                .flatMap(latLon -> userSession.getName()
                        .subscribeOn(Schedulers.io())
                        .flatMap(token -> apiService.fetchScore(token, storeId, latLon.getLat(), latLon.getLon())
                                .map(placeMapper::toDetail)));
    }
}
