/*
 * Fills five fields of a PlaceRepository from Dagger providers. injectMembers calls each provider
 * once and applies the static setters in a fixed order: ApiClient, LocationProvider,
 * UserRepository, ListingSummaryMapper, DetailMapper. Each setter is a plain field assignment, so
 * calling injectMembers again replaces every field with fresh provider values.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaceRepositoryMembersInjector implements MembersInjector<PlaceRepository> {
  private final Provider<ApiClient> httpApiProvider;
  private final Provider<LocationProvider> locationProvider;
  private final Provider<UserRepository> sessionProvider;
  private final Provider<ListingSummaryMapper> helperProvider;
  private final Provider<DetailMapper> clockProvider;

  /**
   * The provider parameters follow the setter names rather than the types: clockProvider supplies
   * the DetailMapper and helperProvider the ListingSummaryMapper.
   */
  public PlaceRepositoryMembersInjector(Provider<ApiClient> httpApiProvider, Provider<LocationProvider> locationProvider, Provider<UserRepository> sessionProvider, Provider<ListingSummaryMapper> helperProvider, Provider<DetailMapper> clockProvider) {
    this.httpApiProvider = httpApiProvider;
    this.locationProvider = locationProvider;
    this.sessionProvider = sessionProvider;
    this.helperProvider = helperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public void injectMembers(PlaceRepository instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectLocation(instance, locationProvider.get());
    injectSession(instance, sessionProvider.get());
    injectHelper(instance, helperProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * The ApiClient is stored in the field apiService.
   */
  public static void injectHttpApi(PlaceRepository instance, ApiClient httpApi) {
    instance.apiService = httpApi;
  }

  /**
   * The LocationProvider is stored in the field named repository.
   */
  public static void injectLocation(PlaceRepository instance, LocationProvider location) {
    instance.repository = location;
  }

  /**
   * The UserRepository is stored in userSession.
   */
  public static void injectSession(PlaceRepository instance, UserRepository session) {
    instance.userSession = session;
  }

  public static void injectHelper(PlaceRepository instance, ListingSummaryMapper helper) {
    instance.clock = helper;
  }

  /**
   * Fills placeMapper with the DetailMapper; injectHelper fills clock with the ListingSummaryMapper.
   */
  public static void injectClock(PlaceRepository instance, DetailMapper clock) {
    instance.placeMapper = clock;
  }
}
