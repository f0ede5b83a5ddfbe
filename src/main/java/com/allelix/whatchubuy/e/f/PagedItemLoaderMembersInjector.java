package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemDetailsConverter;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.MembersInjector;

/**
 * Each method sets one PagedItemLoader field directly, so those fields must stay non-private.
 * Types follow the fields, not the names: itemCache holds the LocationProvider and sessionCache
 * the CounterController.
 */
public final class PagedItemLoaderMembersInjector implements MembersInjector<PagedItemLoader> {
    public static void injectService(PagedItemLoader instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectRepository(PagedItemLoader instance, ItemDetailsConverter repository) {
        instance.repository = repository;
    }

    public static void injectCache(PagedItemLoader instance, ApiClient cache) {
        instance.cache = cache;
    }

    public static void injectItemCache(PagedItemLoader instance, LocationProvider itemCache) {
        instance.itemCache = itemCache;
    }

    public static void injectSessionCache(PagedItemLoader instance, CounterController sessionCache) {
        instance.sessionCache = sessionCache;
    }
}
