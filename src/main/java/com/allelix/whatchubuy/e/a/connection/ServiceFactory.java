/*
 * Dagger factory for ConnectionManager: on each get() it pulls an Android Context, a
 * SendBirdConnector and a UserDataSource from its three providers and passes them to the
 * constructor in that order.
 */
package com.allelix.whatchubuy.e.a.connection;

import android.content.Context;

import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ConnectionManager> {
  private final Provider<Context> contextProvider;
  /**
   * Supplies the connector, despite being named listingProvider.
   */
  private final Provider<SendBirdConnector> listingProvider;
  private final Provider<UserDataSource> dataProvider;

  public ServiceFactory(
      Provider<Context> contextProvider,
      Provider<SendBirdConnector> listingProvider,
      Provider<UserDataSource> dataProvider) {
    this.contextProvider = contextProvider;
    this.listingProvider = listingProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ConnectionManager get() {
    // Each provider is asked once per get(), in the order of the constructor's arguments, and the
    // manager receives whatever instances those providers return at that time.
    return new ConnectionManager(
        contextProvider.get(),
        listingProvider.get(),
        dataProvider.get());
  }

  public static ServiceFactory create(
      Provider<Context> contextProvider,
      Provider<SendBirdConnector> listingProvider,
      Provider<UserDataSource> dataProvider) {
    return new ServiceFactory(contextProvider, listingProvider, dataProvider);
  }
}
