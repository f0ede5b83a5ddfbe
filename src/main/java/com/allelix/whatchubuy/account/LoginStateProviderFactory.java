/*
 * Dagger factory for LoginStateProvider. Each get builds a new instance with the empty
 * constructor, then sets the Google auth provider and the token manager fields from their
 * providers.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginStateProviderFactory implements Factory<LoginStateProvider> {
  private final Provider<GoogleAuth> authProviderSource;

  private final Provider<AuthTokenManager> tokenManagerSource;

  /**
   * The argument order here is the auth provider first and the token manager second, and create
   * follows the same order.
   */
  public LoginStateProviderFactory(Provider<GoogleAuth> authProviderSource,
      Provider<AuthTokenManager> tokenManagerSource) {
    this.authProviderSource = authProviderSource;
    this.tokenManagerSource = tokenManagerSource;
  }

  public static LoginStateProviderFactory create(Provider<GoogleAuth> authProviderSource,
      Provider<AuthTokenManager> tokenManagerSource) {
    return new LoginStateProviderFactory(authProviderSource, tokenManagerSource);
  }

  @Override
  public LoginStateProvider get() {
    LoginStateProvider instance = new LoginStateProvider();
    // Both injections must run before the instance is returned, because getLoginType dereferences
    // both fields.
    LoginStateProviderMembersInjector.injectAuthProvider(instance, authProviderSource.get());
    LoginStateProviderMembersInjector.injectTokenManager(instance, tokenManagerSource.get());
    return instance;
  }
}
