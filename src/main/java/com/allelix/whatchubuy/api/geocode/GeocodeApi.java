package com.allelix.whatchubuy.api.geocode;

import com.allelix.whatchubuy.api.dto.geocode.GeocodeResponse;

import e.b.s;

import retrofit2.b.f_2;
import retrofit2.b.t;

interface GeocodeApi {

    /**
     * The path is relative to the base URL set in GeocodeClient.
     */
    @f_2("maps/api/geocode/json")
    s<GeocodeResponse> lookupLatLng(@t("latlng") String latlng, @t("key") String key);
}
