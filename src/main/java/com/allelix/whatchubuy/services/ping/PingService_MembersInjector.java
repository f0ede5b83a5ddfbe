/*
 * Fills PingService's package-private pushes and pingApi fields from providers, pushes first,
 * taking one value from each provider per injectMembers call.
 */
package com.allelix.whatchubuy.services.ping;

import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PingService_MembersInjector implements MembersInjector<PingService> {
  /**
   * Sets the field directly for a caller that already holds an instance, with no provider
   * involved.
   */
  public static void injectPushes(PingService instance, SomebodyWonPushHandler pushes) {
    instance.pushes = pushes;
  }

  public static void injectPingApi(PingService instance, SessionPresenter pingApi) {
    instance.pingApi = pingApi;
  }

  private final Provider<SomebodyWonPushHandler> pushesProvider;
  private final Provider<SessionPresenter> pingApiProvider;

  public PingService_MembersInjector(Provider<SomebodyWonPushHandler> pushesProvider, Provider<SessionPresenter> pingApiProvider) {
    this.pushesProvider = pushesProvider;
    this.pingApiProvider = pingApiProvider;
  }

  @Override
  public void injectMembers(PingService instance) {
    // get() is called on every injection, so the binding's scope decides whether services share an
    // instance.
    injectPushes(instance, pushesProvider.get());
    injectPingApi(instance, pingApiProvider.get());
  }
}
