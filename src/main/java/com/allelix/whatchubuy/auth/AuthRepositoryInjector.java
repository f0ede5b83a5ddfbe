/*
 * Sets the package-visible api and converter fields of an AuthRepository.
 * AuthRepositoryFactory.get() also uses the static setters, while injectMembers fills an existing
 * instance from the two providers, api first and then converter.
 */
package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.api.ApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthRepositoryInjector implements MembersInjector<AuthRepository> {
  public static void injectApi(AuthRepository instance, ApiClient api) {
    instance.api = api;
  }

  public static void injectConverter(AuthRepository instance, UserConverter converter) {
    instance.converter = converter;
  }

  private final Provider<ApiClient> apiProvider;
  private final Provider<UserConverter> converterProvider;

  public AuthRepositoryInjector(Provider<ApiClient> apiProvider, Provider<UserConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Asks both providers again on every call and overwrites any values set earlier.
   */
  @Override
  public void injectMembers(AuthRepository instance) {
    injectApi(instance, apiProvider.get());
    injectConverter(instance, converterProvider.get());
  }
}
