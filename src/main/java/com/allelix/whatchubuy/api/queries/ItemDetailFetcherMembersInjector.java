package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.GroupMapper;

import d.b_2;

/**
 * Assigns package-private fields directly, so it must share ItemDetailFetcher's package. The
 * mapper is needed only in the final step.
 */
public final class ItemDetailFetcherMembersInjector implements b_2<ItemDetailFetcher> {
  public static void injectApi(ItemDetailFetcher instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ItemDetailFetcher instance, ApiClient service) {
    instance.service = service;
  }

  public static void injectMapper(ItemDetailFetcher instance, GroupMapper mapper) {
    instance.mapper = mapper;
  }
}
