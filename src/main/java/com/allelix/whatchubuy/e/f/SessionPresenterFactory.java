package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds SessionPresenter with the blank constructor, then sets its five fields through
 * SessionPresenterMembersInjector.
 */
public final class SessionPresenterFactory implements c_2<SessionPresenter> {
  private final a_2<LocationProvider> locationProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<CounterController> counterProvider;

  private final a_2<ApiClient> apiProvider;

  private final a_2<ItemMapper> storeProvider;

  public SessionPresenterFactory(
      a_2<LocationProvider> locationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<CounterController> counterProvider,
      a_2<ApiClient> apiProvider,
      a_2<ItemMapper> storeProvider) {
    this.locationProvider = locationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.counterProvider = counterProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Every call reads all five providers again. injectClient is the call that sets userRepository.
   */
  @Override
  public SessionPresenter get() {
    SessionPresenter instance = new SessionPresenter();
    SessionPresenterMembersInjector.injectLocation(instance, locationProvider.get());
    SessionPresenterMembersInjector.injectClient(instance, userRepositoryProvider.get());
    SessionPresenterMembersInjector.injectCounter(instance, counterProvider.get());
    SessionPresenterMembersInjector.injectApi(instance, apiProvider.get());
    SessionPresenterMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static SessionPresenterFactory create(
      a_2<LocationProvider> locationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<CounterController> counterProvider,
      a_2<ApiClient> apiProvider,
      a_2<ItemMapper> storeProvider) {
    return new SessionPresenterFactory(locationProvider, userRepositoryProvider, counterProvider, apiProvider, storeProvider);
  }

  /**
   * Returns a presenter with all five fields null. Until the injector methods have run,
   * observeScreen dereferences a null locationProvider.
   */
  public static SessionPresenter newInstance() {
    return new SessionPresenter();
  }
}
