package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.b_2;

/**
 * Each method assigns one SessionPresenter field with no null check. injectClient sets
 * userRepository, and injectStore sets the ItemMapper field named store.
 */
public final class SessionPresenterMembersInjector implements b_2<SessionPresenter> {
  public static void injectLocation(SessionPresenter instance, LocationProvider location) {
    instance.locationProvider = location;
  }

  public static void injectClient(SessionPresenter instance, UserRepository client) {
    instance.userRepository = client;
  }

  public static void injectCounter(SessionPresenter instance, CounterController counter) {
    instance.counter = counter;
  }

  public static void injectApi(SessionPresenter instance, ApiClient api) {
    instance.api = api;
  }

  public static void injectStore(SessionPresenter instance, ItemMapper store) {
    instance.store = store;
  }
}
