package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.b_2;

/**
 * Each method writes one field of the given PlaceRepository with no null check, so a null argument
 * leaves that field null.
 */
public final class PlaceRepositoryMembersInjector implements b_2<PlaceRepository> {
  public static void injectHttpApi(PlaceRepository instance, ApiClient httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectLocation(PlaceRepository instance, LocationProvider location) {
    instance.location = location;
  }

  public static void injectSession(PlaceRepository instance, UserRepository session) {
    instance.session = session;
  }

  public static void injectHelper(PlaceRepository instance, ListingSummaryMapper helper) {
    instance.helper = helper;
  }

  /**
   * The field named clock holds a DetailMapper, and helper holds a ListingSummaryMapper.
   */
  public static void injectClock(PlaceRepository instance, DetailMapper clock) {
    instance.clock = clock;
  }
}
