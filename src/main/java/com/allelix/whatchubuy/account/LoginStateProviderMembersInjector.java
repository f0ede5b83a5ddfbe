/*
 * Field injector for LoginStateProvider. The two static methods write the authProvider and
 * tokenManager fields directly. injectMembers calls both with fresh values from its providers, so
 * it can fill an instance built elsewhere.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginStateProviderMembersInjector
    implements MembersInjector<LoginStateProvider> {
  public static void injectAuthProvider(LoginStateProvider instance,
      GoogleAuth authProviderSource) {
    instance.authProvider = authProviderSource;
  }

  /**
   * Being in the same package lets this method write the package-visible field without a setter.
   */
  public static void injectTokenManager(LoginStateProvider instance,
      AuthTokenManager tokenManagerSource) {
    instance.tokenManager = tokenManagerSource;
  }

  private final Provider<GoogleAuth> authProviderSourceProvider;
  private final Provider<AuthTokenManager> tokenManagerSourceProvider;

  public LoginStateProviderMembersInjector(Provider<GoogleAuth> authProviderSourceProvider,
      Provider<AuthTokenManager> tokenManagerSourceProvider) {
    this.authProviderSourceProvider = authProviderSourceProvider;
    this.tokenManagerSourceProvider = tokenManagerSourceProvider;
  }

  @Override
  public void injectMembers(LoginStateProvider instance) {
    // The order of the two writes does not matter, because neither write reads the other field.
    injectAuthProvider(instance, authProviderSourceProvider.get());
    injectTokenManager(instance, tokenManagerSourceProvider.get());
  }
}
