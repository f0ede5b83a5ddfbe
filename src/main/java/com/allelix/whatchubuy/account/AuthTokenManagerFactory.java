package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get() builds a new manager and injects authProvider before returning it, because logout
 * uses it.
 */
@SuppressWarnings("unchecked")
public final class AuthTokenManagerFactory implements c_2<AuthTokenManager> {
  private final a_2<GoogleAuth> authProviderSource;

  public AuthTokenManagerFactory(a_2<GoogleAuth> authProviderSource) {
    this.authProviderSource = authProviderSource;
  }

  public static AuthTokenManagerFactory create(a_2<GoogleAuth> authProviderSource) {
    return new AuthTokenManagerFactory(authProviderSource);
  }

  @Override
  public AuthTokenManager get() {
    AuthTokenManager instance = new AuthTokenManager();
    AuthTokenManagerMembersInjector.injectAuthProvider(instance, authProviderSource.get());
    return instance;
  }
}
