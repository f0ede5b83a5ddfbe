package com.allelix.whatchubuy.services.ping;

import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;

import d.b_2;

/**
 * Writes the fields directly, so they must stay non-private in this package.
 */
public final class PingService_MembersInjector implements b_2<PingService> {
  public static void injectPushes(PingService instance, SomebodyWonPushHandler pushes) {
    instance.pushes = pushes;
  }

  public static void injectPingApi(PingService instance, SessionPresenter pingApi) {
    instance.pingApi = pingApi;
  }
}
