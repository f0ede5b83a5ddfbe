package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import d.b_2;

/**
 * Sets package-private fields directly, so it must stay in LoginStateProvider's package.
 */
@SuppressWarnings("unchecked")
public final class LoginStateProviderMembersInjector
    implements b_2<LoginStateProvider> {
  public static void injectAuthProvider(LoginStateProvider instance,
      GoogleAuth authProviderSource) {
    instance.authProvider = authProviderSource;
  }

  public static void injectTokenManager(LoginStateProvider instance,
      AuthTokenManager tokenManagerSource) {
    instance.tokenManager = tokenManagerSource;
  }
}
