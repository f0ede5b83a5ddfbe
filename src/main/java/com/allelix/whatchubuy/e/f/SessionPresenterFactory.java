/*
 * Dagger factory for SessionPresenter that holds five providers. get builds a presenter with the
 * blank constructor and fills each field through the matching static setter of
 * SessionPresenterMembersInjector, taking a fresh value from every provider each time. create
 * builds the factory from the same five providers in constructor order.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CounterController> counterProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ItemMapper> storeProvider;

  public SessionPresenterFactory(
      Provider<LocationProvider> locationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounterController> counterProvider,
      Provider<ApiClient> apiProvider,
      Provider<ItemMapper> storeProvider) {
    this.locationProvider = locationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.counterProvider = counterProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SessionPresenter get() {
    // All five setters must run before use, because fetchScreen and observeScreen dereference
    // locationProvider, userRepository, counter, api and store. Whether the CounterController is
    // shared between presenters depends on what counterProvider returns.
    SessionPresenter instance = new SessionPresenter();
    SessionPresenterMembersInjector.injectLocation(instance, locationProvider.get());
    SessionPresenterMembersInjector.injectClient(instance, userRepositoryProvider.get());
    SessionPresenterMembersInjector.injectCounter(instance, counterProvider.get());
    SessionPresenterMembersInjector.injectApi(instance, apiProvider.get());
    SessionPresenterMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static SessionPresenterFactory create(
      Provider<LocationProvider> locationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CounterController> counterProvider,
      Provider<ApiClient> apiProvider,
      Provider<ItemMapper> storeProvider) {
    return new SessionPresenterFactory(locationProvider, userRepositoryProvider, counterProvider, apiProvider, storeProvider);
  }

  /**
   * Returns a presenter with every field null. The caller must inject it, for example with
   * SessionPresenterMembersInjector.injectMembers, before calling observeScreen.
   */
  public static SessionPresenter newInstance() {
    return new SessionPresenter();
  }
}
