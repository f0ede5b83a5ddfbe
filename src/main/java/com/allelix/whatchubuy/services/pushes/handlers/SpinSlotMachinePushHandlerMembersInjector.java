/*
 * Sets the context and mapper fields of a SpinSlotMachinePushHandler that already exists.
 * injectMembers resolves each provider once per call, context first. The static setters take ready
 * values, and they are what SpinSlotMachinePushHandlerFactory calls.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpinSlotMachinePushHandlerMembersInjector
    implements MembersInjector<SpinSlotMachinePushHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<PushMessageBuilder> mapperProvider;

  public SpinSlotMachinePushHandlerMembersInjector(Provider<Context> contextProvider, Provider<PushMessageBuilder> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(SpinSlotMachinePushHandler instance) {
    injectContext(instance, contextProvider.get());
    injectMapper(instance, mapperProvider.get());
  }


  /**
   * These are plain assignments, so null is stored as given and repeated calls overwrite the
   * field.
   */
  public static void injectContext(SpinSlotMachinePushHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectMapper(SpinSlotMachinePushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
