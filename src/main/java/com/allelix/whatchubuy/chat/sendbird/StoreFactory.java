/*
 * Dagger factory for ChatManager: on each get() it pulls a GroupChannelMapper from the provider
 * and passes it to a new ChatManager's constructor, so the manager needs no further injection.
 */
package com.allelix.whatchubuy.chat.sendbird;

import com.allelix.whatchubuy.chat.mapper.GroupChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<ChatManager> {
  private final Provider<GroupChannelMapper> provider;

  public StoreFactory(Provider<GroupChannelMapper> provider) {
    this.provider = provider;
  }

  @Override
  public ChatManager get() {
    return new ChatManager(provider.get());
  }

  public static StoreFactory create(Provider<GroupChannelMapper> provider) {
    return new StoreFactory(provider);
  }
}
