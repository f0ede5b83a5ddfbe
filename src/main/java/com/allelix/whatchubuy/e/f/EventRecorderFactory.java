/*
 * Dagger factory that creates an EventRecorder with its blank constructor and then fills its
 * fields through the static setters of EventRecorderMembersInjector.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRecorderFactory implements Factory<EventRecorder> {
  private final Provider<ApiClient> serviceProvider;

  private final Provider<UserRepository> clientProvider;

  public EventRecorderFactory(
      Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public EventRecorder get() {
    // Each get makes a fresh instance and queries both providers again. serviceProvider supplies
    // the ApiClient for injectService and clientProvider the UserRepository for injectClient, and
    // both calls run before the recorder is returned.
    EventRecorder instance = new EventRecorder();
    EventRecorderMembersInjector.injectService(instance, serviceProvider.get());
    EventRecorderMembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  public static EventRecorderFactory create(
      Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    return new EventRecorderFactory(serviceProvider, clientProvider);
  }
}
