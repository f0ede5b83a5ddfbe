/*
 * Retrofit declaration of one GET to the geocode JSON endpoint, sending a latlng string and a key
 * as query parameters.
 */
package com.allelix.whatchubuy.api.geocode;

import com.allelix.whatchubuy.api.dto.geocode.GeocodeResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

interface GeocodeApi {

    @GET("maps/api/geocode/json")
    Single<GeocodeResponse> lookupLatLng(@Query("latlng") String latlng, @Query("key") String key);
}
