/*
 * Loads a page of nearby product cards. Once the device location arrives, the user name and the
 * favorite group ids from WishlistRepository are zipped, and the ids are joined into one string.
 * ApiClient.fetchNearbyPaged is called with the name, the coordinates, start, count and that
 * string. OfferMapper.toCards then turns the reply into a list of Listing.
 */
package com.allelix.whatchubuy.e.f;

import android.text.TextUtils;
import android.util.Pair;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.image.search.Listing;
import com.allelix.whatchubuy.io.ImageMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.List;

public class ProductFeedLoader {
   ApiClient store;
   OfferMapper mapper;
   LocationProvider scheduler;
   UserRepository service;
   WishlistRepository wishlist;

   ProductFeedLoader() {
   }

   public Single<List<Listing>> loadFeed(final int start, final int count) {
      return scheduler.getLocation()
         .flatMap((LatLon location) -> {
               return service.getNameOrEmpty()
                  .zipWith(wishlist.getFavoriteIds(), Pair::create)
                  .subscribeOn(Schedulers.io())
                  .flatMap((Pair<String, List<Integer>> pair) -> {
                        // The ids are comma-joined before ImageMapper.format; for example, 2 and 9
                        // become "2,9".
                        String groups = ImageMapper.format(TextUtils.join(",", pair.second));
                        return store.fetchNearbyPaged(pair.first, location.getLat(), location.getLon(), start, count
                           , groups);
                  })
                  ;
         })
         .map(mapper::toCards)
         ;
   }
}
