package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.image2.PostSection;

import e.b.o;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SortedItemRepository {
    ApiClient apiService;
    LocationProvider repository;
    UserRepository userSession;
    ListingSummaryMapper clock;

    SortedItemRepository() { }

    /**
     * Builds sections of nearby posts. The token lookup starts only after the location arrives,
     * and a location failure skips the fetch.
     */
    public Single<List<PostSection>> loadSortedItems() {
        // The comparator negates the count difference. Counts 3 and 5 give (3 - 5) * -1 = 2, so
        // the section with 5 comes first.
        return repository.getLocation()
                .flatMap(latLon -> userSession.getNameOrEmpty()
                        .flatMap(token -> apiService.fetchAround(token, latLon.getLat(), latLon.getLon())
                                .b(Schedulers.b())
                                .d(o::a)
                                .f(clock::toSummaries)
                                .e(Post::getPosition)
                                .d(group -> group.k().e(list -> PostSection.create((Integer) group.l(), list)).f())
                                // largest count first
                                .a((t, t1) -> (t.getCount() - t1.getCount()) * -1)));
    }
}
