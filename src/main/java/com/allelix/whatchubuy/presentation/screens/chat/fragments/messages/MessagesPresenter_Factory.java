/*
 * Supplies MessagesPresenter instances built from four providers: channel factory, chat
 * notification manager, connection manager and connected-flag provider. Nothing is resolved until
 * get() runs. create() builds the factory with the same argument order as the constructor.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages;

import com.allelix.whatchubuy.chat.connect.ChannelFactory;
import com.allelix.whatchubuy.chat.connect.ConnectedFlagProvider;
import com.allelix.whatchubuy.e.a.connection.ConnectionManager;
import com.allelix.whatchubuy.factory.ChatNotificationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  private final Provider<ChannelFactory> channelFactory;

  private final Provider<ChatNotificationManager> chatNotificationManager;

  private final Provider<ConnectionManager> connectionManager;

  private final Provider<ConnectedFlagProvider> connectedFlag;

  /**
   * Providers are only stored here. Their order matches create() and the MessagesPresenter
   * constructor: channel factory, notification manager, connection manager, connected flag.
   */
  public MessagesPresenter_Factory(Provider<ChannelFactory> channelFactory, Provider<ChatNotificationManager> chatNotificationManager, Provider<ConnectionManager> connectionManager, Provider<ConnectedFlagProvider> connectedFlag) {
    this.channelFactory = channelFactory;
    this.chatNotificationManager = chatNotificationManager;
    this.connectionManager = connectionManager;
    this.connectedFlag = connectedFlag;
  }

  @Override
  public MessagesPresenter get() {
    // Each call asks every provider again and returns a new presenter.
    return new MessagesPresenter(channelFactory.get(), chatNotificationManager.get(), connectionManager.get(), connectedFlag.get());
  }

  public static MessagesPresenter_Factory create(Provider<ChannelFactory> channelFactory, Provider<ChatNotificationManager> chatNotificationManager, Provider<ConnectionManager> connectionManager, Provider<ConnectedFlagProvider> connectedFlag) {
    return new MessagesPresenter_Factory(channelFactory, chatNotificationManager, connectionManager, connectedFlag);
  }
}
