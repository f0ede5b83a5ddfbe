/*
 * Creates a ChannelsPresenterImpl on each get() call from four providers: user repository, channel
 * manager, connection manager and connected-flag provider. Each provider is resolved inside get(),
 * so dependencies are looked up when a presenter is requested, not when the factory is built.
 * create() is a static shortcut for the constructor and takes the same arguments in the same
 * order.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.connect.ConnectedFlagProvider;
import com.allelix.whatchubuy.e.a.channel.ChannelManager;
import com.allelix.whatchubuy.e.a.connection.ConnectionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelsPresenter_Factory implements Factory<ChannelsPresenterImpl> {

  private final Provider<UserRepository> userRepository;

  private final Provider<ChannelManager> channelManager;

  private final Provider<ConnectionManager> connectionManager;

  private final Provider<ConnectedFlagProvider> connectedFlag;

  public ChannelsPresenter_Factory(Provider<UserRepository> userRepository, Provider<ChannelManager> channelManager, Provider<ConnectionManager> connectionManager, Provider<ConnectedFlagProvider> connectedFlag) {
      this.userRepository = userRepository;
    this.channelManager = channelManager;
    this.connectionManager = connectionManager;
    this.connectedFlag = connectedFlag;
  }

  public static ChannelsPresenter_Factory create(Provider<UserRepository> userRepository, Provider<ChannelManager> channelManager, Provider<ConnectionManager> connectionManager, Provider<ConnectedFlagProvider> connectedFlag) {
      return new ChannelsPresenter_Factory(userRepository, channelManager, connectionManager, connectedFlag);
  }

  @Override
  public ChannelsPresenterImpl get() {
    // All four argument types differ, so the compiler rejects any swapped order against the
    // ChannelsPresenterImpl constructor.
    return new ChannelsPresenterImpl(userRepository.get(), channelManager.get(), connectionManager.get(), connectedFlag.get());
  }
}
