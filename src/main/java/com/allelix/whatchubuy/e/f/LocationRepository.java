package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingMapper2;
import com.allelix.whatchubuy.image2.Listing;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class LocationRepository {
    UserRepository userSession;
    ApiClient apiService;
    ListingMapper2 locationDao;

    LocationRepository() { }

    /**
     * itemId goes to both fetchDetails and map. map returns a Single, so its failure
     * fails the whole result.
     */
    public Single<Listing> loadLocation(long itemId) {
        return userSession.getNameOrEmpty()
                .flatMap(token -> apiService.fetchDetails(token, itemId))
                .flatMap(search -> locationDao.map(itemId, search))
                .subscribeOn(Schedulers.io());
    }
}
