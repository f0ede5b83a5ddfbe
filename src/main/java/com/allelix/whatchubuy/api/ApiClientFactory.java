package com.allelix.whatchubuy.api;

import com.allelix.whatchubuy.AppConfig;

import d.a.c_2;

import f.a.a_2;

public final class ApiClientFactory implements c_2<ApiClient> {
    private final a_2<String> apiKeyProvider;
    private final a_2<AppConfig> appConfigProvider;

    public ApiClientFactory(a_2<String> apiKeyProvider, a_2<AppConfig> appConfigProvider) {
        this.apiKeyProvider = apiKeyProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ApiClientFactory create(a_2<String> apiKeyProvider, a_2<AppConfig> appConfigProvider) {
        return new ApiClientFactory(apiKeyProvider, appConfigProvider);
    }

    @Override
    public ApiClient get() {
        return new ApiClient(apiKeyProvider.get(), appConfigProvider.get());
    }
}
