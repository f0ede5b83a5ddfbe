/*
 * Creates AuthRepository instances for Dagger. Each get() call builds a new repository and then
 * fills api and converter through AuthRepositoryInjector's static setters, taking one value from
 * each provider per call.
 */
package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<UserConverter> converterProvider;

  public AuthRepositoryFactory(Provider<ApiClient> apiProvider,
      Provider<UserConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static AuthRepositoryFactory create(Provider<ApiClient> apiProvider,
      Provider<UserConverter> converterProvider) {
    return new AuthRepositoryFactory(apiProvider, converterProvider);
  }

  @Override
  public AuthRepository get() {
    // Nothing is cached here, so two calls to get() return two separate repositories.
    AuthRepository instance = new AuthRepository();
    AuthRepositoryInjector.injectApi(instance, apiProvider.get());
    AuthRepositoryInjector.injectConverter(instance, converterProvider.get());
    return instance;
  }
}
