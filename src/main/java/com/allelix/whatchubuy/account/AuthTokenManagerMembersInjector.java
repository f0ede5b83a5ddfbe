/*
 * Sets AuthTokenManager's package-visible authProvider field. The factory uses the static method
 * directly, while injectMembers pulls a new GoogleAuth from its provider on each call and fills an
 * instance built elsewhere.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthTokenManagerMembersInjector implements MembersInjector<AuthTokenManager> {
  /**
   * A plain field write: whatever value is passed, including null, is stored as is.
   */
  public static void injectAuthProvider(AuthTokenManager instance,
      GoogleAuth authProviderSource) {
    instance.authProvider = authProviderSource;
  }

  private final Provider<GoogleAuth> authProviderSourceProvider;

  public AuthTokenManagerMembersInjector(Provider<GoogleAuth> authProviderSourceProvider) {
    this.authProviderSourceProvider = authProviderSourceProvider;
  }

  @Override
  public void injectMembers(AuthTokenManager instance) {
    injectAuthProvider(instance, authProviderSourceProvider.get());
  }
}
