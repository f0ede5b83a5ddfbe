/*
 * Dagger factory that assembles a SendBirdConnector from four injected providers. Each get() call
 * resolves every provider once and passes the values to the constructor in a fixed order: Context,
 * AuthTokenManager from serviceProvider, UserDataSource from channelProvider, and ChatManager from
 * queueProvider. Every call builds a new connector. The static create method is the same as
 * calling the constructor.
 */
package com.allelix.whatchubuy.chat.connect;

import android.content.Context;

import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.account.AuthTokenManager;
import com.allelix.whatchubuy.chat.sendbird.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<SendBirdConnector> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenManager> serviceProvider;

  private final Provider<UserDataSource> channelProvider;

  private final Provider<ChatManager> queueProvider;

  public ChatServiceFactory(
      Provider<Context> contextProvider,
      Provider<AuthTokenManager> serviceProvider,
      Provider<UserDataSource> channelProvider,
      Provider<ChatManager> queueProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.channelProvider = channelProvider;
    this.queueProvider = queueProvider;
  }

  @Override
  public SendBirdConnector get() {
    // The argument order must match the SendBirdConnector constructor, because the four values are
    // passed by position.
    return new SendBirdConnector(
        contextProvider.get(), serviceProvider.get(), channelProvider.get(), queueProvider.get());
  }

  public static ChatServiceFactory create(
      Provider<Context> contextProvider,
      Provider<AuthTokenManager> serviceProvider,
      Provider<UserDataSource> channelProvider,
      Provider<ChatManager> queueProvider) {
    return new ChatServiceFactory(contextProvider, serviceProvider, channelProvider, queueProvider);
  }
}
