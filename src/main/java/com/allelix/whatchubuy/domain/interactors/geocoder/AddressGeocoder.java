/*
 * Turns coordinates into one address string through a geocoding client. The coordinates come
 * either from the device location given by LocationProvider or from a LatLon the caller passes in.
 * Both paths run the geocode call on the io scheduler, map the response through parseResponse, and
 * turn any geocode or parsing error into an empty string, so "" is the value callers see on
 * failure. Both fields start null after the no-arg constructor and are filled by member injection,
 * so both must be set before either fetch method is called.
 */
package com.allelix.whatchubuy.domain.interactors.geocoder;

import com.allelix.whatchubuy.api.geocode.GeocodeClient;
import com.allelix.whatchubuy.api.dto.geocode.GeocodeResponse;
import com.allelix.whatchubuy.api.dto.geocode.GeocodeResult;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.List;

public class AddressGeocoder {

    // Package private to be accessible for member injector.
    GeocodeClient geocoderApi;
    LocationProvider apiClient;

    AddressGeocoder() {
        // For Dagger
    }

    /**
     * Returns address using current device location.
     */
    public Single<String> fetchAddress() {
        // onErrorReturnItem and subscribeOn sit inside flatMap, so they cover only the geocode
        // call; an error from getLocation still reaches the subscriber as an error, not "".
        return apiClient.getLocation()
                .flatMap(latLon -> geocoderApi.geocode(latLon.getLat(), latLon.getLon())
                        .map(this::parseResponse)
                        .onErrorReturnItem("")
                        .subscribeOn(Schedulers.io())

                );
    }

    /**
     * Returns address using given LatLon.
     */
    public Single<String> fetchAddressFor(LatLon latLon) {
        return geocoderApi.geocode(latLon.getLat(), latLon.getLon())
                .map(this::parseResponse)
                .onErrorReturnItem("")
                .subscribeOn(Schedulers.io());
    }

    private String parseResponse(GeocodeResponse response) {
        // A non-"OK" status yields ""; a null status would throw here, and that error also becomes
        // "" through onErrorReturnItem.
        if (!response.getStatus().equals("OK")) {
            timber.log.Timber.w("Result is not OK");
            return "";
        }

        List<GeocodeResult> results = response.getResults();

        // Picks in order: the first street_address result, else the first result of any type, else
        // "". For results [route, street_address], the second one's formatted address wins.
        GeocodeResult streetResult = findStreetAddress(results);

        if (streetResult == null) {
            if(results.isEmpty()) {
                return "";
            }
            else {
                return results.get(0).getFormattedAddress();
            }
        } else {
            return streetResult.getFormattedAddress();
        }
    }

    /**
     * Scans in list order and returns the first match, or null when nothing matches, including an
     * empty list.
     */
    private GeocodeResult findStreetAddress(List<GeocodeResult> results) {
        for (GeocodeResult result : results) {
            if (result.getTypes().contains("street_address")) {
                return result;
            }
        }

        timber.log.Timber.w("Can't find result with street_address");
        return null;
    }

}
