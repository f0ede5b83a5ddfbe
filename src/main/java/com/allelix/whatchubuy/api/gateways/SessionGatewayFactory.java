/*
 * Builds a new ImageRepository on each get(), passing in the ShareImageWriter taken from the one
 * provider it holds.
 */
package com.allelix.whatchubuy.api.gateways;

import com.allelix.whatchubuy.c.d.storage.ShareImageWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionGatewayFactory implements Factory<ImageRepository> {
  private final Provider<ShareImageWriter> httpConfigProvider;

  public SessionGatewayFactory(Provider<ShareImageWriter> httpConfigProvider) {
    this.httpConfigProvider = httpConfigProvider;
  }

  public static SessionGatewayFactory create(Provider<ShareImageWriter> httpConfigProvider) {
    return new SessionGatewayFactory(httpConfigProvider);
  }

  @Override
  public ImageRepository get() {
    // The provider is asked for a ShareImageWriter on every call, so whether repositories share a
    // writer depends only on what that provider returns.
    return new ImageRepository(httpConfigProvider.get());
  }
}
