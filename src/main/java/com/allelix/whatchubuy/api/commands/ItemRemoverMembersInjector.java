package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Assigns package-private fields directly, so it must share ItemRemover's package.
 */
public final class ItemRemoverMembersInjector implements b_2<ItemRemover> {
  public static void injectApi(ItemRemover instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ItemRemover instance, ApiClient service) {
    instance.service = service;
  }
}
