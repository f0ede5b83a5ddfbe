package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Assigns package-private fields directly, so it must share ItemPoster's package.
 */
public final class ItemPosterMembersInjector implements b_2<ItemPoster> {
  public static void injectApi(ItemPoster instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ItemPoster instance, ApiClient service) {
    instance.service = service;
  }
}
