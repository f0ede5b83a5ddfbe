package com.allelix.whatchubuy.chat.connect;

import android.content.Context;

import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.account.AuthTokenManager;
import com.allelix.whatchubuy.chat.sendbird.ChatManager;

import d.a.c_2;

import f.a.a_2;

/**
 * Produces SendBirdConnector; the provider field names do not match the types they supply.
 */
public final class ChatServiceFactory implements c_2<SendBirdConnector> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthTokenManager> serviceProvider;

  private final a_2<UserDataSource> channelProvider;

  private final a_2<ChatManager> queueProvider;

  public ChatServiceFactory(
      a_2<Context> contextProvider,
      a_2<AuthTokenManager> serviceProvider,
      a_2<UserDataSource> channelProvider,
      a_2<ChatManager> queueProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.channelProvider = channelProvider;
    this.queueProvider = queueProvider;
  }

  /**
   * Each call builds a new SendBirdConnector, resolving all four providers at that moment.
   */
  @Override
  public SendBirdConnector get() {
    // Argument order must stay Context, AuthTokenManager, UserDataSource, ChatManager to match the
    // constructor.
    return new SendBirdConnector(
        contextProvider.get(), serviceProvider.get(), channelProvider.get(), queueProvider.get());
  }

  public static ChatServiceFactory create(
      a_2<Context> contextProvider,
      a_2<AuthTokenManager> serviceProvider,
      a_2<UserDataSource> channelProvider,
      a_2<ChatManager> queueProvider) {
    return new ChatServiceFactory(contextProvider, serviceProvider, channelProvider, queueProvider);
  }
}
