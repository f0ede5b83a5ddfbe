package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import d.a.c_2;

import f.a.a_2;

@SuppressWarnings("unchecked")
public final class LoginStateProviderFactory implements c_2<LoginStateProvider> {
  private final a_2<GoogleAuth> authProviderSource;

  private final a_2<AuthTokenManager> tokenManagerSource;

  public LoginStateProviderFactory(a_2<GoogleAuth> authProviderSource,
      a_2<AuthTokenManager> tokenManagerSource) {
    this.authProviderSource = authProviderSource;
    this.tokenManagerSource = tokenManagerSource;
  }

  public static LoginStateProviderFactory create(a_2<GoogleAuth> authProviderSource,
      a_2<AuthTokenManager> tokenManagerSource) {
    return new LoginStateProviderFactory(authProviderSource, tokenManagerSource);
  }

  /**
   * Builds with the no-arg constructor and injects both fields afterwards; getLoginType
   * dereferences both, so each injection must run before the instance is handed out.
   */
  @Override
  public LoginStateProvider get() {
    LoginStateProvider instance = new LoginStateProvider();
    LoginStateProviderMembersInjector.injectAuthProvider(instance, authProviderSource.get());
    LoginStateProviderMembersInjector.injectTokenManager(instance, tokenManagerSource.get());
    return instance;
  }
}
