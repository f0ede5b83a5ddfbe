package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.api.ApiClient;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get() builds a new AuthRepository and asks both providers again; this factory keeps no
 * instance.
 */
public final class AuthRepositoryFactory implements c_2<AuthRepository> {
  private final a_2<ApiClient> apiProvider;

  private final a_2<UserConverter> converterProvider;

  public AuthRepositoryFactory(a_2<ApiClient> apiProvider,
      a_2<UserConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static AuthRepositoryFactory create(a_2<ApiClient> apiProvider,
      a_2<UserConverter> converterProvider) {
    return new AuthRepositoryFactory(apiProvider, converterProvider);
  }

  @Override
  public AuthRepository get() {
    AuthRepository instance = new AuthRepository();
    // Both inject calls must run before use, since the constructor leaves api and converter null.
    AuthRepositoryInjector.injectApi(instance, apiProvider.get());
    AuthRepositoryInjector.injectConverter(instance, converterProvider.get());
    return instance;
  }
}
