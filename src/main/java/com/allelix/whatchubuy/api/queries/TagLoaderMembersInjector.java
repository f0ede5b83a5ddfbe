package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Assigns package-private fields directly, so it must share TagLoader's package.
 */
public final class TagLoaderMembersInjector implements b_2<TagLoader> {
  public static void injectApi(TagLoader instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(TagLoader instance, ApiClient service) {
    instance.service = service;
  }
}
