/*
 * Fills the two package-private fields of an EventRecorder: injectService sets api and
 * injectClient sets userRepository. injectMembers takes one value from each provider and applies
 * the setters in that order. EventRecorderFactory calls the same static setters directly.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventRecorderMembersInjector implements MembersInjector<EventRecorder> {
  private final Provider<ApiClient> serviceProvider;
  private final Provider<UserRepository> clientProvider;

  public EventRecorderMembersInjector(Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(EventRecorder instance) {
    injectService(instance, serviceProvider.get());
    injectClient(instance, clientProvider.get());
  }

  public static void injectService(EventRecorder instance, ApiClient service) {
    instance.api = service;
  }

  public static void injectClient(EventRecorder instance, UserRepository client) {
    instance.userRepository = client;
  }
}
