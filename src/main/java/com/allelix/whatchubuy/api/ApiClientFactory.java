/*
 * Dagger factory that builds an ApiClient from an injected API key and AppConfig, reading both
 * providers on every get(). Each call constructs a new ApiClient, with its own OkHttpClient and
 * its own event stream, unless the caller keeps the result.
 */
package com.allelix.whatchubuy.api;

import com.allelix.whatchubuy.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final Provider<String> apiKeyProvider;
    private final Provider<AppConfig> appConfigProvider;

    public ApiClientFactory(Provider<String> apiKeyProvider, Provider<AppConfig> appConfigProvider) {
        this.apiKeyProvider = apiKeyProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ApiClientFactory create(Provider<String> apiKeyProvider, Provider<AppConfig> appConfigProvider) {
        return new ApiClientFactory(apiKeyProvider, appConfigProvider);
    }

    @Override
    public ApiClient get() {
        return new ApiClient(apiKeyProvider.get(), appConfigProvider.get());
    }
}
