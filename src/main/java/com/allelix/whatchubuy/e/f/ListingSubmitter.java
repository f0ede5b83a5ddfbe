/*
 * Runs a listing search. A location is resolved first, then the user name from UserRepository is
 * zipped with a result limit. Those values and the request's search fields go to
 * ApiClient.submitCheckin, and OfferMapper.fetchDetails turns the resulting SearchResults into
 * ListingsData. The request is read both before and inside the chain, so it should not change
 * while a submit is pending.
 */
package com.allelix.whatchubuy.e.f;

import android.text.TextUtils;
import android.util.Pair;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.api.dto.search.SearchResults;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.image.search.ListingsData;
import com.allelix.whatchubuy.image.search.ListingsRequest;
import com.allelix.whatchubuy.io.ImageMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.storage.AllelixPreferences;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class ListingSubmitter {
   ApiClient store;
   AllelixPreferences uploader;
   OfferMapper mapper;
   LocationProvider scheduler;
   UserRepository service;
   CounterController cache;

   ListingSubmitter(){
   }

   /**
    * Resolve the user location. Use the location on the requester if defined
    * else ask the location service
    */
   private Single<LatLon> loadImages(ListingsRequest request) {
      LatLon userLocation = request.getLatLon();
      if (userLocation != null) {
         return Single.just(userLocation);
      }

      return scheduler.getLocation();
   }

   private Single<Integer> loadCount(ListingsRequest request) {
      // A radius of 0 means no value was given. For example, radius 5 is sent as the limit 5,
      // while radius 0 falls back to CounterController.defaultLimit. Other values, negative ones
      // included, pass through unchanged.
      int limit = request.getRadius();
      if (limit != 0) {
         return Single.just(limit);
      }
      return cache.defaultLimit();
   }

   public Single<ListingsData> submit(final ListingsRequest request) {
      return loadImages(request)
         .flatMap((LatLon location) -> {
               // zip waits for both the name and the limit, and fails if either one fails. The
               // pair carries the name first and the limit second.
               return Single.zip(service.getNameOrEmpty(), loadCount(request), Pair::create)
                  .flatMap((Pair<String, Integer> pair) -> {
                        String auth = pair.first;
                        String keywords = request.getKeywords();
                        String originalKeywords = request.getOrigKeywords();
                        String from = request.getFrom();
                        int page = request.getPage();
                        int pageSize = request.getPageSize();
                        int limit = pair.second;
                        // The flag is inverted: autoCorrection true yields null, and false yields
                        // 1.
                        Integer noSpellCheck = request.getAutoCorrection() ? null : 1;
                        // Tag ids are joined with commas before ImageMapper.format; for example,
                        // ids 3 and 7 become "3,7".
                        String tagId = ImageMapper.format(TextUtils.join(",", request.getTagIds()));
                        String savedLoc = request.getLocationName();

                        return store.submitCheckin(auth,
                           keywords, originalKeywords, from,
                           page, pageSize, limit
                           , location.getLat(), location.getLon()

                           , noSpellCheck

                           , tagId
                           , savedLoc
                        );
                  })

                  .flatMap((SearchResults results) -> {
                        return mapper.fetchDetails(results);
                  })
                  .subscribeOn(Schedulers.io())
                  ;
         });
   }
}
