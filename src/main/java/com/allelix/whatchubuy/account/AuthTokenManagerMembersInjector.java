package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import d.b_2;

@SuppressWarnings("unchecked")
public final class AuthTokenManagerMembersInjector implements b_2<AuthTokenManager> {
  /**
   * Assigns the package-private field directly, so same package only.
   */
  public static void injectAuthProvider(AuthTokenManager instance,
      GoogleAuth authProviderSource) {
    instance.authProvider = authProviderSource;
  }
}
