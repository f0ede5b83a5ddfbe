package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

public final class EventRecorderFactory implements c_2<EventRecorder> {
  private final a_2<ApiClient> serviceProvider;

  private final a_2<UserRepository> clientProvider;

  public EventRecorderFactory(
      a_2<ApiClient> serviceProvider, a_2<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Creates a new recorder per call and sets api and userRepository from fresh provider values
   * through the injector.
   */
  @Override
  public EventRecorder get() {
    EventRecorder instance = new EventRecorder();
    EventRecorderMembersInjector.injectService(instance, serviceProvider.get());
    EventRecorderMembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static EventRecorderFactory create(
      a_2<ApiClient> serviceProvider, a_2<UserRepository> clientProvider) {
    return new EventRecorderFactory(serviceProvider, clientProvider);
  }
}
