/*
 * Dagger factory for GeocodeClient; each get() reads the key provider and builds a new client with
 * its own OkHttpClient and Retrofit instance.
 */
package com.allelix.whatchubuy.api.geocode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeClientFactory implements Factory<GeocodeClient> {
    private final Provider<String> apiKeyProvider;

    public GeocodeClientFactory(Provider<String> apiKeyProvider) {
        this.apiKeyProvider = apiKeyProvider;
    }

    public static GeocodeClientFactory create(Provider<String> apiKeyProvider) {
        return new GeocodeClientFactory(apiKeyProvider);
    }

    @Override
    public GeocodeClient get() {
        return new GeocodeClient(apiKeyProvider.get());
    }
}
