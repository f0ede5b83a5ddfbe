/*
 * Turns a latitude and longitude into a geocode lookup. The constructor builds a dedicated
 * Retrofit client; geocode formats the pair into one latlng string and sends it with the stored
 * key. This client has its own OkHttpClient, separate from ApiClient, so none of that class's host
 * rewrite, headers or status events apply here.
 */
package com.allelix.whatchubuy.api.geocode;

import com.allelix.whatchubuy.api.dto.geocode.GeocodeResponse;

import io.reactivex.Single;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Locale;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class GeocodeClient {

    private final GeocodeApi api;
    private final String apiKey;

    GeocodeClient(String apiKey) {
        this.apiKey = apiKey;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(timber.log.Timber::d);
        // BASIC logs only request and response lines with timing and size, not headers or bodies.
        // No timeouts are set, so OkHttp's defaults apply.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        retrofit2.Retrofit.Builder baseBuilder = new retrofit2.Retrofit.Builder();
        // All lookups go to this host; the backend setting points it at a replacement.
        baseBuilder.baseUrl(System.getProperty(com.allelix.whatchubuy.AppConfig.BACKEND_PROPERTY, "https://maps.googleapis.com"));
        baseBuilder.client(builder.build());
        baseBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        baseBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        api = baseBuilder.build().create(GeocodeApi.class);
    }

    private String formatLatLng(double latitude, double longitude) {
        // Locale.US keeps the decimal separator a dot on devices whose locale uses a comma. %f
        // prints six decimals, so 40.5 and -3.25 become 40.500000,-3.250000.
        return String.format(Locale.US, "%f,%f", latitude, longitude);
    }

    public Single<GeocodeResponse> geocode(double latitude, double longitude) {
        String latlng = formatLatLng(latitude, longitude);
        return api.lookupLatLng(latlng, apiKey);
    }
}
