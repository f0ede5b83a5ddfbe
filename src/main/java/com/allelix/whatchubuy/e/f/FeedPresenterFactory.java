/*
 * Dagger factory for FeedPresenter that holds eight providers, one per dependency. On each get it
 * builds a presenter with its blank constructor and fills it through eight static
 * FeedPresenterMembersInjector calls. create and the public constructor take the providers in the
 * same order, which is also the order get uses them.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.convert.OrderMapper;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<FeedPresenter> {
  private final Provider<OrderMapper> storeProvider;

  private final Provider<LocationProvider> serviceProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<UserRepository> clientProvider;

  private final Provider<ItemRepository> cacheProvider;

  private final Provider<ListStore> queueProvider;

  private final Provider<SpotlightsStore> repositoryProvider;

  private final Provider<ListMapper> converterProvider;

  /**
   * The arguments are only stored here; no provider is called until get.
   */
  public FeedPresenterFactory(
      Provider<OrderMapper> storeProvider,
      Provider<LocationProvider> serviceProvider,
      Provider<ApiClient> apiProvider,
      Provider<UserRepository> clientProvider,
      Provider<ItemRepository> cacheProvider,
      Provider<ListStore> queueProvider,
      Provider<SpotlightsStore> repositoryProvider,
      Provider<ListMapper> converterProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.queueProvider = queueProvider;
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public FeedPresenter get() {
    // The injector method names do not follow the dependency types. The OrderMapper goes to
    // injectSession, the LocationProvider to injectProfileCache, the UserRepository to
    // injectService and the ItemRepository to injectAnalytics. The ListStore goes to injectClock,
    // the SpotlightsStore to injectConfig and the ListMapper to injectLogger; only injectApi
    // matches its type. When adding or moving a dependency, match it by parameter type. Each
    // provider is queried once per get.
    FeedPresenter instance = new FeedPresenter();
    FeedPresenterMembersInjector.injectSession(instance, storeProvider.get());
    FeedPresenterMembersInjector.injectProfileCache(instance, serviceProvider.get());
    FeedPresenterMembersInjector.injectApi(instance, apiProvider.get());
    FeedPresenterMembersInjector.injectService(instance, clientProvider.get());
    FeedPresenterMembersInjector.injectAnalytics(instance, cacheProvider.get());
    FeedPresenterMembersInjector.injectClock(instance, queueProvider.get());
    FeedPresenterMembersInjector.injectConfig(instance, repositoryProvider.get());
    FeedPresenterMembersInjector.injectLogger(instance, converterProvider.get());
    return instance;
  }

  public static FeedPresenterFactory create(
      Provider<OrderMapper> storeProvider,
      Provider<LocationProvider> serviceProvider,
      Provider<ApiClient> apiProvider,
      Provider<UserRepository> clientProvider,
      Provider<ItemRepository> cacheProvider,
      Provider<ListStore> queueProvider,
      Provider<SpotlightsStore> repositoryProvider,
      Provider<ListMapper> converterProvider) {
    return new FeedPresenterFactory(storeProvider, serviceProvider, apiProvider, clientProvider, cacheProvider, queueProvider, repositoryProvider, converterProvider);
  }
}
