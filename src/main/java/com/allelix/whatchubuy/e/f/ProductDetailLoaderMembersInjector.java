package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper2;

import d.MembersInjector;

/**
 * Each method writes one ProductDetailLoader field directly, so service, store and mapper must
 * stay non-private.
 */
public final class ProductDetailLoaderMembersInjector implements MembersInjector<ProductDetailLoader> {
    public static void injectService(ProductDetailLoader instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectStore(ProductDetailLoader instance, ApiClient store) {
        instance.store = store;
    }

    public static void injectMapper(ProductDetailLoader instance, DetailMapper2 mapper) {
        instance.mapper = mapper;
    }
}
