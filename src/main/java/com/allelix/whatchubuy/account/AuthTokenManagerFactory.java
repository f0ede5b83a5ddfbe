/*
 * Dagger factory for AuthTokenManager. Each get builds a new instance with the empty constructor
 * and then sets its authProvider field through the members injector, using a fresh GoogleAuth
 * taken from the provider.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthTokenManagerFactory implements Factory<AuthTokenManager> {
  private final Provider<GoogleAuth> authProviderSource;

  public AuthTokenManagerFactory(Provider<GoogleAuth> authProviderSource) {
    this.authProviderSource = authProviderSource;
  }

  public static AuthTokenManagerFactory create(Provider<GoogleAuth> authProviderSource) {
    return new AuthTokenManagerFactory(authProviderSource);
  }

  @Override
  public AuthTokenManager get() {
    // The constructor sets nothing, so logout would fail on a null provider if the injection on
    // the next line were skipped.
    AuthTokenManager instance = new AuthTokenManager();
    AuthTokenManagerMembersInjector.injectAuthProvider(instance, authProviderSource.get());
    return instance;
  }
}
