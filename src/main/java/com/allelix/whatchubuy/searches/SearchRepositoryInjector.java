/*
 * Fills the six package-visible dependency fields of an existing SearchRepository.
 * SearchRepositoryFactory.get() calls the same static setters, so both paths assign fields the
 * same way. injectMembers instead takes each value from its own provider, in the order store,
 * service, prefs, cache, sessionManager, analytics. The provider fields follow the repository's
 * field names, not the dependency types.
 */
package com.allelix.whatchubuy.searches;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.SearchMapper;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.api.ApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchRepositoryInjector implements MembersInjector<SearchRepository> {
  private final Provider<UserRepository> storeProvider;
  private final Provider<ApiClient> serviceProvider;
  private final Provider<SearchMapper> prefsProvider;
  private final Provider<ImageUrlBuilder> cacheProvider;
  private final Provider<LocationProvider> sessionManagerProvider;
  private final Provider<CounterController> analyticsProvider;

  public SearchRepositoryInjector(Provider<UserRepository> storeProvider, Provider<ApiClient> serviceProvider, Provider<SearchMapper> prefsProvider, Provider<ImageUrlBuilder> cacheProvider, Provider<LocationProvider> sessionManagerProvider, Provider<CounterController> analyticsProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Assigns whatever each provider returns now and overwrites any values set earlier.
   */
  @Override
  public void injectMembers(SearchRepository instance) {
    injectStore(instance, storeProvider.get());
    injectService(instance, serviceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCache(instance, cacheProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectStore(SearchRepository instance, UserRepository store) {
    instance.store = store;
  }

  public static void injectService(SearchRepository instance, ApiClient service) {
    instance.service = service;
  }

  public static void injectPrefs(SearchRepository instance, SearchMapper prefs) {
    instance.prefs = prefs;
  }

  public static void injectCache(SearchRepository instance, ImageUrlBuilder cache) {
    instance.cache = cache;
  }

  /**
   * sessionManager receives the LocationProvider that both load methods query first.
   */
  public static void injectSessionManager(SearchRepository instance,
      LocationProvider sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * analytics receives the CounterController whose defaultLimit() supplies the limit passed to the
   * load requests.
   */
  public static void injectAnalytics(SearchRepository instance, CounterController analytics) {
    instance.analytics = analytics;
  }
}
