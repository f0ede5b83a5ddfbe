/*
 * Dagger factory that builds a new GoogleAuth on every get(), using the Context the provider
 * returns at that moment.
 */
package com.allelix.whatchubuy.auth.google;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoogleAuthFactory implements Factory<GoogleAuth> {
  private final Provider<Context> contextProvider;

  public GoogleAuthFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  public static GoogleAuthFactory create(Provider<Context> contextProvider) {  
    return new GoogleAuthFactory(contextProvider);
  }

  @Override
  public GoogleAuth get() {  
    // Nothing is cached here, so two get() calls give two separate client holders.
    return new GoogleAuth(contextProvider.get());
  }
}
