package com.allelix.whatchubuy.api.geocode;

import com.allelix.whatchubuy.api.dto.geocode.GeocodeResponse;

import e.b.s;

import g.F;
import g.b.a_2;

import java.util.Locale;

import retrofit2.adapter.rxjava2.g_2;

public class GeocodeClient {

    private final GeocodeApi api;
    private final String apiKey;

    /**
     * No timeouts are set here, unlike ApiClient, and logging stays at BASIC.
     */
    GeocodeClient(String apiKey) {
        this.apiKey = apiKey;

        F.a_2 builder = new F.a_2();

        a_2 loggingInterceptor = new a_2(k.a.b_2::a);
        loggingInterceptor.a(a_2.a_3.BASIC);
        builder.a(loggingInterceptor);

        retrofit2.F.a_2 baseBuilder = new retrofit2.F.a_2();
        // All lookups go to this fixed host, regardless of AppConfig.
        baseBuilder.a("https://maps.googleapis.com");
        baseBuilder.a(builder.a());
        baseBuilder.a(retrofit2.a.a.a_2.a());
        baseBuilder.a(g_2.a());

        api = baseBuilder.a().a(GeocodeApi.class);
    }

    /**
     * Locale.US keeps the decimal point as a dot, so a locale that uses commas cannot clash with
     * the separator. For example, 51.5 and -0.12 give "51.500000,-0.120000".
     */
    private String formatLatLng(double latitude, double longitude) {
        return String.format(Locale.US, "%f,%f", latitude, longitude);
    }

    public s<GeocodeResponse> geocode(double latitude, double longitude) {
        String latlng = formatLatLng(latitude, longitude);
        return api.lookupLatLng(latlng, apiKey);
    }
}
