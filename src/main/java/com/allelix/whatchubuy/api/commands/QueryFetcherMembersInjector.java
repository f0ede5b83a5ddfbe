package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Assigns package-private fields directly, so it must share QueryFetcher's package.
 */
public final class QueryFetcherMembersInjector implements b_2<QueryFetcher> {
  public static void injectApi(QueryFetcher instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(QueryFetcher instance, ApiClient service) {
    instance.service = service;
  }
}
