/*
 * Dagger factory for ChannelManager: each get() takes a GroupChannelMapper from the provider and
 * passes it to a new manager's constructor, so the manager needs no further injection.
 */
package com.allelix.whatchubuy.e.a.channel;

import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryFactory implements Factory<ChannelManager> {
  private final Provider<GroupChannelMapper> provider;

  public EntryFactory(Provider<GroupChannelMapper> provider) {
    this.provider = provider;
  }

  @Override
  public ChannelManager get() {
    return new ChannelManager(provider.get());
  }

  public static EntryFactory create(Provider<GroupChannelMapper> provider) {
    return new EntryFactory(provider);
  }
}
