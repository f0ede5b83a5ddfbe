package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ProductMapper;

import d.MembersInjector;

/**
 * Each method assigns one ItemLookup field directly, so those fields must stay non-private for
 * this class to compile.
 */
public final class ItemLookupMembersInjector implements MembersInjector<ItemLookup> {
    public static void injectService(ItemLookup instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectScheduler(ItemLookup instance, ProductMapper scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectStore(ItemLookup instance, ApiClient store) {
        instance.store = store;
    }
}
