/*
 * Loads posts near the location from LocationProvider, groups them by Post.getPosition into
 * PostSection entries and returns the sections ordered by getCount.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.image2.PostSection;

import io.reactivex.Observable;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SortedItemRepository {
    ApiClient apiService;
    LocationProvider repository;
    UserRepository userSession;
    ListingSummaryMapper clock;

    SortedItemRepository() { }

    public Single<List<PostSection>> loadSortedItems() {
        // The reply becomes a one-item Observable, ListingSummaryMapper expands it into posts, and
        // each position group is collected into a PostSection before the final sort. The
        // comparator negates section minus other, so counts 2, 5, 3 come out as 5, 3, 2, and an
        // empty post list gives an empty list. Only fetchAround is subscribed on an io thread.
        return repository.getLocation()
                .flatMap(latLon -> userSession.getNameOrEmpty()
                        .flatMap(token -> apiService.fetchAround(token, latLon.getLat(), latLon.getLon())
                                .subscribeOn(Schedulers.io())
                                .flatMapObservable(Observable::just)
                                .flatMapIterable(clock::toSummaries)
                                .groupBy(Post::getPosition)
                                .flatMap(group -> group.toList().map(list -> PostSection.create(group.getKey(), list)).toObservable())
                                // largest count first
                                .toSortedList((section, other) -> (section.getCount() - other.getCount()) * -1)));
    }
}
