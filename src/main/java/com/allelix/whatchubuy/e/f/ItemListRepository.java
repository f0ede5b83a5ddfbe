/*
 * Loads a list of Store entries near the location from LocationProvider, using the UserRepository
 * name and ApiClient.fetchNearbyStats.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemListMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.Store;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ItemListRepository {
    LocationProvider itemSource;
    ApiClient apiService;
    UserRepository userSession;

    ItemListRepository() { }

    public Single<List<Store>> loadItems() {
        // Only getNameOrEmpty is subscribed on an io thread; getLocation is subscribed on the
        // caller's. The static ItemListMapper.toItems maps the reply on the outer chain, so no
        // mapper is injected.
        return itemSource.getLocation()
                .flatMap(latLon -> userSession.getNameOrEmpty()
                        .subscribeOn(Schedulers.io())
                        .flatMap(token -> apiService.fetchNearbyStats(token, latLon.getLat(), latLon.getLon())))
                .map(ItemListMapper::toItems);
    }
}
