package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.convert.OrderMapper;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds FeedPresenter with the blank constructor, then sets all eight fields through
 * FeedPresenterMembersInjector.
 */
public final class FeedPresenterFactory implements c_2<FeedPresenter> {
  private final a_2<OrderMapper> storeProvider;

  private final a_2<LocationProvider> serviceProvider;

  private final a_2<ApiClient> apiProvider;

  private final a_2<UserRepository> clientProvider;

  private final a_2<ItemRepository> cacheProvider;

  private final a_2<ListStore> queueProvider;

  private final a_2<SpotlightsStore> repositoryProvider;

  private final a_2<ListMapper> converterProvider;

  /**
   * The constructor and create take the eight providers in field order. Every type argument
   * differs, so swapping two arguments does not compile.
   */
  public FeedPresenterFactory(
      a_2<OrderMapper> storeProvider,
      a_2<LocationProvider> serviceProvider,
      a_2<ApiClient> apiProvider,
      a_2<UserRepository> clientProvider,
      a_2<ItemRepository> cacheProvider,
      a_2<ListStore> queueProvider,
      a_2<SpotlightsStore> repositoryProvider,
      a_2<ListMapper> converterProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.queueProvider = queueProvider;
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Each call reads every provider once, so a new presenter gets whatever instances the providers
   * return at that moment.
   */
  @Override
  public FeedPresenter get() {
    FeedPresenter instance = new FeedPresenter();
    FeedPresenterMembersInjector.injectStore(instance, storeProvider.get());
    FeedPresenterMembersInjector.injectService(instance, serviceProvider.get());
    FeedPresenterMembersInjector.injectApi(instance, apiProvider.get());
    FeedPresenterMembersInjector.injectClient(instance, clientProvider.get());
    FeedPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    FeedPresenterMembersInjector.injectQueue(instance, queueProvider.get());
    FeedPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    FeedPresenterMembersInjector.injectConverter(instance, converterProvider.get());
    return instance;
  }

  public static FeedPresenterFactory create(
      a_2<OrderMapper> storeProvider,
      a_2<LocationProvider> serviceProvider,
      a_2<ApiClient> apiProvider,
      a_2<UserRepository> clientProvider,
      a_2<ItemRepository> cacheProvider,
      a_2<ListStore> queueProvider,
      a_2<SpotlightsStore> repositoryProvider,
      a_2<ListMapper> converterProvider) {
    return new FeedPresenterFactory(storeProvider, serviceProvider, apiProvider, clientProvider, cacheProvider, queueProvider, repositoryProvider, converterProvider);
  }
}
