/*
 * Dagger factory for ChannelFactory that hands over the two providers themselves, not values
 * resolved from them. No ImageCompressor or GroupChannelMapper is obtained here, so ChannelFactory
 * decides when, and how often, to call them.
 */
package com.allelix.whatchubuy.chat.connect;

import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper;
import com.allelix.whatchubuy.image.ImageCompressor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ChannelFactory> {
  private final Provider<ImageCompressor> networkProvider;

  private final Provider<GroupChannelMapper> cacheProvider;

  public ServiceFactory(Provider<ImageCompressor> networkProvider, Provider<GroupChannelMapper> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChannelFactory get() {
    return new ChannelFactory(networkProvider, cacheProvider);
  }

  public static ServiceFactory create(Provider<ImageCompressor> networkProvider, Provider<GroupChannelMapper> cacheProvider) {
    return new ServiceFactory(networkProvider, cacheProvider);
  }
}
