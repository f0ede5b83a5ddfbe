/*
 * Creates a new SearchResultsFetcher on each get() by passing the repository, API client and
 * thumbnail mapper from three providers straight to its constructor.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.mapping.thumbnail.ThumbnailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsFetcherFactory implements Factory<SearchResultsFetcher> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  private final Provider<ThumbnailMapper> responseMapperProvider;

  public SearchResultsFetcherFactory(
      Provider<UserRepository> apiProvider,
      Provider<ApiClient> serviceProvider,
      Provider<ThumbnailMapper> responseMapperProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are only stored here.
   */
  public static SearchResultsFetcherFactory create(
      Provider<UserRepository> apiProvider,
      Provider<ApiClient> serviceProvider,
      Provider<ThumbnailMapper> responseMapperProvider) {
    return new SearchResultsFetcherFactory(apiProvider, serviceProvider, responseMapperProvider);
  }

  @Override
  public SearchResultsFetcher get() {
    // The argument order must match the constructor: repository, client, mapper. The fetcher's
    // fields are final, so there is no later injection step, and each call asks every provider
    // again.
    return new SearchResultsFetcher(apiProvider.get(), serviceProvider.get(), responseMapperProvider.get());
  }
}
