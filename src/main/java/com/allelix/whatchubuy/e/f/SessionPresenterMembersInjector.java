/*
 * Fills the five package-private fields of a SessionPresenter: the LocationProvider to
 * locationProvider, the UserRepository to userRepository, the CounterController to counter, the
 * ApiClient to api and the ItemMapper to store. injectMembers takes one value from each provider
 * and applies the setters in that order. SessionPresenterFactory calls the same static setters
 * directly.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionPresenterMembersInjector implements MembersInjector<SessionPresenter> {
  private final Provider<LocationProvider> locationProvider;
  /**
   * clientProvider supplies the UserRepository for injectClient; SessionPresenterFactory holds the
   * same kind of provider under the name userRepositoryProvider.
   */
  private final Provider<UserRepository> clientProvider;
  private final Provider<CounterController> counterProvider;
  private final Provider<ApiClient> apiProvider;
  private final Provider<ItemMapper> storeProvider;

  public SessionPresenterMembersInjector(Provider<LocationProvider> locationProvider, Provider<UserRepository> clientProvider, Provider<CounterController> counterProvider, Provider<ApiClient> apiProvider, Provider<ItemMapper> storeProvider) {
    this.locationProvider = locationProvider;
    this.clientProvider = clientProvider;
    this.counterProvider = counterProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call queries every provider again, so a second call replaces all five fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SessionPresenter instance) {
    injectLocation(instance, locationProvider.get());
    injectClient(instance, clientProvider.get());
    injectCounter(instance, counterProvider.get());
    injectApi(instance, apiProvider.get());
    injectStore(instance, storeProvider.get());
  }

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
