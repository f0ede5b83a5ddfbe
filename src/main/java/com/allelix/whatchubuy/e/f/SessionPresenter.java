/*
 * Fetches contact info for the device location. observeScreen gets the location and hands it to
 * fetchScreen, which gathers the user name, the stored time from CounterController and the token.
 * fetchScreen then calls searchPlaces and maps any result with ItemMapper.toItem. After a search
 * that succeeds or comes back empty, it calls counter.markLastSeen, so the next call sends the
 * newer time. The fields are filled by SessionPresenterMembersInjector.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemMapper;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.ContactInfo;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

public class SessionPresenter {

    LocationProvider locationProvider;
    UserRepository userRepository;
    CounterController counter;
    ApiClient api;
    ItemMapper store;

    SessionPresenter() {
        // Blank injection constructor
    }

    private MaybeSource<ContactInfo> fetchScreen(LatLon point) {
        // Single.zip waits for all three inputs and builds RequestParams in argument order. So
        // path holds the user name, query holds the UTC-formatted time from observeFirst, and
        // token holds the token. A failure in any of the three fails the whole Maybe before
        // searchPlaces runs.
        return Single.zip(
                userRepository.getName(),
                counter
                        .observeFirst()
                        .map(DateFormatter::formatUtc),
                userRepository.getToken(),
                RequestParams::new)
                .flatMapMaybe(params -> {
                    // markLastSeen runs on success and on empty completion but not on error, so a
                    // failed search leaves the stored time unchanged. Example: with a stored 0,
                    // observeFirst yields now, and that time is sent. After the search, the time
                    // at completion is written.
                    return api
                            .searchPlaces(
                                    params.path,
                                    point.getLat(), point.getLon(),
                                    params.query,
                                    params.token)
                            .map(store::toItem)
                            .doOnSuccess(ignored -> counter.markLastSeen())
                            .doOnComplete(() -> counter.markLastSeen());
                })
                .subscribeOn(Schedulers.io());
    }

    public Maybe<ContactInfo> observeScreen() {
        return locationProvider
                .getLocation()
                .flatMapMaybe(this::fetchScreen);
    }

    /**
     * Holds the three zipped values for one request. As a non-static inner class, each instance
     * also keeps a reference to its SessionPresenter.
     */
    private class RequestParams {
        final String path;
        final String query;
        final String token;
        RequestParams(String path, String query, String token) {
            this.path = path;
            this.query = query;
            this.token = token;
        }
    }
}
