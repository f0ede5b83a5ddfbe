/*
 * Sets eight fields of an existing FeedPresenter from eight providers. injectMembers reads each
 * provider once per call and hands the value to a static setter, which assigns the presenter's
 * package-visible field directly. The setters can also be called on their own with a value already
 * in hand. Setter names do not follow the field or type they fill, so match them by parameter
 * type: injectSession fills store with an OrderMapper, and injectLogger fills converter with a
 * ListMapper.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.convert.OrderMapper;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.storage.SpotlightsStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedPresenterMembersInjector implements MembersInjector<FeedPresenter> {
    private final Provider<OrderMapper> storeProvider;
    private final Provider<LocationProvider> serviceProvider;
    private final Provider<ApiClient> apiProvider;
    private final Provider<UserRepository> clientProvider;
    private final Provider<ItemRepository> cacheProvider;
    private final Provider<ListStore> queueProvider;
    private final Provider<SpotlightsStore> repositoryProvider;
    private final Provider<ListMapper> converterProvider;

    /**
     * All eight parameter types differ, so passing the providers in the wrong order fails to
     * compile rather than filling the wrong field.
     */
    public FeedPresenterMembersInjector(Provider<OrderMapper> storeProvider, Provider<LocationProvider> serviceProvider, Provider<ApiClient> apiProvider, Provider<UserRepository> clientProvider, Provider<ItemRepository> cacheProvider, Provider<ListStore> queueProvider, Provider<SpotlightsStore> repositoryProvider, Provider<ListMapper> converterProvider) {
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
    public void injectMembers(FeedPresenter instance) {
        // Fields are set one after another with no checks. If a provider throws, the earlier
        // fields stay set and the later ones stay untouched.
        injectSession(instance, storeProvider.get());
        injectProfileCache(instance, serviceProvider.get());
        injectApi(instance, apiProvider.get());
        injectService(instance, clientProvider.get());
        injectAnalytics(instance, cacheProvider.get());
        injectClock(instance, queueProvider.get());
        injectConfig(instance, repositoryProvider.get());
        injectLogger(instance, converterProvider.get());
    }

   /**
    * Being static, this can be called without an injector instance, for example by code that
    * creates the presenter itself. The value is assigned as given, including null.
    */
   public static void injectSession(FeedPresenter instance, OrderMapper store) {
      instance.store = store;
   }

   public static void injectProfileCache(FeedPresenter instance, LocationProvider service) {
      instance.service = service;
   }

   public static void injectApi(FeedPresenter instance, ApiClient api) {
      instance.api = api;
   }

   public static void injectService(FeedPresenter instance, UserRepository client) {
      instance.client = client;
   }

   public static void injectAnalytics(FeedPresenter instance, ItemRepository cache) {
      instance.cache = cache;
   }

   public static void injectClock(FeedPresenter instance, ListStore queue) {
      instance.queue = queue;
   }

   public static void injectConfig(FeedPresenter instance, SpotlightsStore repository) {
      instance.repository = repository;
   }

   public static void injectLogger(FeedPresenter instance, ListMapper converter) {
      instance.converter = converter;
   }
}
