package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

public final class PageHolderMembersInjector implements b_2<PageHolder> {
  /**
   * injectService sets api and injectClient sets userRepository, with no null check.
   */
  public static void injectService(PageHolder instance, ApiClient service) {
    instance.api = service;
  }

  public static void injectClient(PageHolder instance, UserRepository client) {
    instance.userRepository = client;
  }
}
