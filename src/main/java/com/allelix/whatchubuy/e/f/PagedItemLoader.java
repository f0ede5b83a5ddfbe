/*
 * Loads one page of a nearby feed. Once the device location arrives, the user name and
 * CounterController.defaultLimit are zipped. They are passed with the id, the coordinates and the
 * cursor to ApiClient.fetchNearbyFeed, and ItemDetailsConverter turns the reply into ItemDetails.
 */
package com.allelix.whatchubuy.e.f;

import android.util.Pair;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemDetailsConverter;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class PagedItemLoader {
   UserRepository service;
   ApiClient cache;
   ItemDetailsConverter repository;
   LocationProvider itemCache;
   CounterController sessionCache;

   PagedItemLoader() {
   }

   public Single<ItemDetails> loadPage(final long id, final String cursor) {
      return itemCache.getLocation()
         .flatMap((LatLon location) -> {
               // Unlike ListingSubmitter, this always takes the radius from defaultLimit, with no
               // per-request override. The subscribeOn below moves only this inner chain to the io
               // scheduler.
               return Single.zip(service.getNameOrEmpty(), sessionCache.defaultLimit(), Pair::create)
                  .flatMap((Pair<String, Integer> pair) -> {
                        String auth = pair.first;
                        Integer radius = pair.second;

                        return cache.fetchNearbyFeed(auth, id, location.getLat(), location.getLon(), radius, cursor);
                  })
                  .map(repository::convert)
                  .subscribeOn(Schedulers.io());
         });
   }
}
