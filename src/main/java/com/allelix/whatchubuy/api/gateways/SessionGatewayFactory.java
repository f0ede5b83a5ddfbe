package com.allelix.whatchubuy.api.gateways;

import com.allelix.whatchubuy.c.d.storage.ShareImageWriter;

import d.a.c_2;

import f.a.a_2;

/**
 * httpConfigProvider supplies a ShareImageWriter, which is handed unchanged to a new
 * ImageRepository on every get().
 */
public final class SessionGatewayFactory implements c_2<ImageRepository> {
  private final a_2<ShareImageWriter> httpConfigProvider;

  public SessionGatewayFactory(a_2<ShareImageWriter> httpConfigProvider) {
    this.httpConfigProvider = httpConfigProvider;
  }

  public static SessionGatewayFactory create(a_2<ShareImageWriter> httpConfigProvider) {
    return new SessionGatewayFactory(httpConfigProvider);
  }

  @Override
  public ImageRepository get() {
    return new ImageRepository(httpConfigProvider.get());
  }
}
