package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import dagger.MembersInjector;

/**
 * Assigns package-private fields directly, so it must share the handler's package.
 */
public final class SpinSlotMachinePushHandlerMembersInjector
    implements MembersInjector<SpinSlotMachinePushHandler> {

  public static void injectContext(SpinSlotMachinePushHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectMapper(SpinSlotMachinePushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
