/*
 * Dagger factory for SearchRepository. get() builds a new repository with the package-private
 * constructor, which creates its change subject, and then sets all six dependency fields through
 * SearchRepositoryInjector's static setters. Each instance has its own change subject, so
 * observers of one instance's observeChanges never see mutations made through another. The
 * repository's field names differ from their types (prefs holds the SearchMapper, sessionManager
 * the LocationProvider), so each provider below goes to the setter that takes its type.
 */
package com.allelix.whatchubuy.searches;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.SearchMapper;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SearchMapper> searchMapperProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<CounterController> counterControllerProvider;

  public SearchRepositoryFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<SearchMapper> searchMapperProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<CounterController> counterControllerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.counterControllerProvider = counterControllerProvider;
  }

  public static SearchRepositoryFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<SearchMapper> searchMapperProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<CounterController> counterControllerProvider) {
    return new SearchRepositoryFactory(userRepositoryProvider, apiClientProvider, searchMapperProvider, imageUrlBuilderProvider, locationProviderProvider, counterControllerProvider);
  }

  @Override
  public SearchRepository get() {
    // No dependency is set until the setters below run, so the instance must not be used before
    // get() returns.
    SearchRepository instance = new SearchRepository();
    SearchRepositoryInjector.injectStore(instance, userRepositoryProvider.get());
    SearchRepositoryInjector.injectService(instance, apiClientProvider.get());
    SearchRepositoryInjector.injectPrefs(instance, searchMapperProvider.get());
    SearchRepositoryInjector.injectCache(instance, imageUrlBuilderProvider.get());
    SearchRepositoryInjector.injectSessionManager(instance, locationProviderProvider.get());
    SearchRepositoryInjector.injectAnalytics(instance, counterControllerProvider.get());
    return instance;
  }
}
