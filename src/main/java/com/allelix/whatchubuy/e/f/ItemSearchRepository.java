/*
 * Sends a search request with photos. It takes the location from LocationProvider and waits for
 * both the UserRepository name and CounterController.defaultLimit. It then compresses the images
 * with ImageCompressor, posts everything through ApiClient.submitDetailed and clears the
 * compressor's cache.
 */
package com.allelix.whatchubuy.e.f;

import android.net.Uri;
import android.util.Pair;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.AllelixPreferences;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ItemSearchRepository {
    ImageCompressor location;
    ApiClient apiService;
    AllelixPreferences imageUploader;
    UserRepository userSession;
    LocationProvider config;
    CounterController photoStore;

    ItemSearchRepository() { }

    /**
     * The Completable finishes when the request succeeds, with the reply dropped by ignoreElement.
     * An error from any earlier step fails it.
     */
    public Completable searchItems(String searchQuery, String category, String city, String state, String country, List<Integer> tagIds, List<Uri> images, boolean anonymous, int ttlDays, String gCashNumber) {
        return config.getLocation()
                .flatMapCompletable(latLng -> Single.zip(userSession.getName(), photoStore.defaultLimit(), Pair::create)
                        .flatMapCompletable(userData -> {
                            // userData.first is the name and userData.second the defaultLimit
                            // value. Compression runs here, on the thread that emits the pair.
                            // clearCache is attached afterwards, so it runs when the request
                            // completes, fails or is disposed.
                            List imagePaths = location.compressAll(images);
                            return apiService.submitDetailed(userData.first, userData.second, latLng.getLat(), latLng.getLon(), searchQuery, category, city, state, country, tagIds, imagePaths, anonymous, ttlDays, gCashNumber)
                                    .ignoreElement()
                                    .doFinally(location::clearCache);
                        })
                        .subscribeOn(Schedulers.io()));
    }
}
