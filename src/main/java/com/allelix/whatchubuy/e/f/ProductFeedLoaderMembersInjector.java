package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.MembersInjector;

/**
 * Each method writes one ProductFeedLoader field directly, so the fields must stay non-private.
 * scheduler holds the LocationProvider and wishlist the WishlistRepository.
 */
public final class ProductFeedLoaderMembersInjector implements MembersInjector<ProductFeedLoader> {
    public static void injectStore(ProductFeedLoader instance, ApiClient store) {
        instance.store = store;
    }

    public static void injectMapper(ProductFeedLoader instance, OfferMapper mapper) {
        instance.mapper = mapper;
    }

    public static void injectScheduler(ProductFeedLoader instance, LocationProvider scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectService(ProductFeedLoader instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectWishlist(ProductFeedLoader instance, WishlistRepository wishlist) {
        instance.wishlist = wishlist;
    }
}
