package com.allelix.whatchubuy.chat.connect;

import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper;
import com.allelix.whatchubuy.image.ImageCompressor;

import d.a.c_2;

import f.a.a_2;

/**
 * networkProvider supplies ImageCompressor and cacheProvider supplies GroupChannelMapper, despite
 * their names.
 */
public final class ServiceFactory implements c_2<ChannelFactory> {
  private final a_2<ImageCompressor> networkProvider;

  private final a_2<GroupChannelMapper> cacheProvider;

  public ServiceFactory(a_2<ImageCompressor> networkProvider, a_2<GroupChannelMapper> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChannelFactory get() {
    // Passes the providers themselves, so no ImageCompressor or GroupChannelMapper is obtained
    // here.
    return new ChannelFactory(networkProvider, cacheProvider);
  }

  public static ServiceFactory create(a_2<ImageCompressor> networkProvider, a_2<GroupChannelMapper> cacheProvider) {
    return new ServiceFactory(networkProvider, cacheProvider);
  }
}
