package com.allelix.whatchubuy.api.geocode;

import d.a.c_2;

import f.a.a_2;

public final class GeocodeClientFactory implements c_2<GeocodeClient> {
    private final a_2<String> apiKeyProvider;

    public GeocodeClientFactory(a_2<String> apiKeyProvider) {
        this.apiKeyProvider = apiKeyProvider;
    }

    public static GeocodeClientFactory create(a_2<String> apiKeyProvider) {
        return new GeocodeClientFactory(apiKeyProvider);
    }

    @Override
    public GeocodeClient get() {
        return new GeocodeClient(apiKeyProvider.get());
    }
}
