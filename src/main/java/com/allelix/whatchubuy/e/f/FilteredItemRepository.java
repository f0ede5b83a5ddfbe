/*
 * Loads posts of one type near the location from LocationProvider. The location comes first, then
 * the UserRepository name, then ApiClient.fetchAroundLimited with both and the type id.
 * ListingSummaryMapper.toSummaries turns the reply into a list of Post.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.Post;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FilteredItemRepository {
    ApiClient apiService;
    LocationProvider repository;
    UserRepository userSession;
    ListingSummaryMapper clock;

    FilteredItemRepository() { }

    public Single<List<Post>> loadFilteredItems(int typeId) {
        // subscribeOn covers only getName, so getLocation is subscribed on the caller's thread and
        // the request on whichever thread emits the name.
        return repository.getLocation()
                .flatMap(latLon -> userSession.getName()
                        .subscribeOn(Schedulers.io())
                        .flatMap(token -> apiService.fetchAroundLimited(token, latLon.getLat(), latLon.getLon(), typeId)
                                .map(clock::toSummaries)));
    }
}
