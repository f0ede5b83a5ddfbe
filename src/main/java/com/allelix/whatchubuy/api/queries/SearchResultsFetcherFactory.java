package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.mapping.thumbnail.ThumbnailMapper;

import d.a.c_2;

import f.a.a_2;

/**
 * This fetcher uses constructor injection, so there is no members injector to call.
 */
public final class SearchResultsFetcherFactory implements c_2<SearchResultsFetcher> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  private final a_2<ThumbnailMapper> responseMapperProvider;

  public SearchResultsFetcherFactory(
      a_2<UserRepository> apiProvider,
      a_2<ApiClient> serviceProvider,
      a_2<ThumbnailMapper> responseMapperProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  public static SearchResultsFetcherFactory create(
      a_2<UserRepository> apiProvider,
      a_2<ApiClient> serviceProvider,
      a_2<ThumbnailMapper> responseMapperProvider) {
    return new SearchResultsFetcherFactory(apiProvider, serviceProvider, responseMapperProvider);
  }

  @Override
  public SearchResultsFetcher get() {
    // All three providers are asked once per call, so each get() returns a separate fetcher with
    // its own dependency set.
    return new SearchResultsFetcher(apiProvider.get(), serviceProvider.get(), responseMapperProvider.get());
  }
}
