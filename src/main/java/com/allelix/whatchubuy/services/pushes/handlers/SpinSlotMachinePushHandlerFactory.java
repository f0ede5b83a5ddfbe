/*
 * This Dagger factory returns a new SpinSlotMachinePushHandler from each get(). It resolves the
 * context provider and then the mapper provider once each, and stores the values through the
 * static setters of SpinSlotMachinePushHandlerMembersInjector.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpinSlotMachinePushHandlerFactory implements Factory<SpinSlotMachinePushHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PushMessageBuilder> mapperProvider;

  public SpinSlotMachinePushHandlerFactory(
      Provider<Context> contextProvider, Provider<PushMessageBuilder> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SpinSlotMachinePushHandler get() {
    // Both fields are null after construction, and handle needs the context both to build the
    // Intent and to start it.
    SpinSlotMachinePushHandler instance = new SpinSlotMachinePushHandler();
    SpinSlotMachinePushHandlerMembersInjector.injectContext(instance, contextProvider.get());
    SpinSlotMachinePushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  /**
   * create holds the providers unresolved in a new factory.
   */
  public static SpinSlotMachinePushHandlerFactory create(
      Provider<Context> contextProvider, Provider<PushMessageBuilder> mapperProvider) {
    return new SpinSlotMachinePushHandlerFactory(contextProvider, mapperProvider);
  }
}
