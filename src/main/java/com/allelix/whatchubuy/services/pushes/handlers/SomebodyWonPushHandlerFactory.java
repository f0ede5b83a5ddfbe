/*
 * This Dagger factory's get() and newInstance() both return a new SomebodyWonPushHandler whose
 * fields are unset, and SomebodyWonPushHandlerMembersInjector fills them.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import dagger.internal.Factory;

public final class SomebodyWonPushHandlerFactory implements Factory<SomebodyWonPushHandler> {
  @Override
  public SomebodyWonPushHandler get() {
    return new SomebodyWonPushHandler();
  }

  /** Proxies {@link SomebodyWonPushHandler#SomebodyWonPushHandler()}. */
  public static SomebodyWonPushHandler newInstance() {
    return new SomebodyWonPushHandler();
  }
}
