package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

public final class EventRecorderMembersInjector implements b_2<EventRecorder> {
  /**
   * injectService sets api and injectClient sets userRepository, each without a null check.
   */
  public static void injectService(EventRecorder instance, ApiClient service) {
    instance.api = service;
  }

  public static void injectClient(EventRecorder instance, UserRepository client) {
    instance.userRepository = client;
  }
}
