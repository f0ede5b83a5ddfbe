package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.api.ApiClient;

import d.b_2;

/**
 * Writes package-private fields directly, so it must stay in AuthRepository's package.
 */
public final class AuthRepositoryInjector implements b_2<AuthRepository> {
  public static void injectApi(AuthRepository instance, ApiClient api) {
    instance.api = api;
  }

  public static void injectConverter(AuthRepository instance, UserConverter converter) {
    instance.converter = converter;
  }
}
