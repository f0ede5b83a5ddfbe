/*
 * Fills the five fields of an existing ProductFeedLoader. injectMembers reads each provider once
 * and passes the value to a static setter that assigns the package-visible field.
 * ProductFeedLoaderFactory calls the same setters after construction.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductFeedLoaderMembersInjector implements MembersInjector<ProductFeedLoader> {
    private final Provider<ApiClient> storeProvider;
    private final Provider<OfferMapper> mapperProvider;
    private final Provider<LocationProvider> schedulerProvider;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<WishlistRepository> wishlistProvider;

    /**
     * The constructor only stores the providers. None is read until injectMembers runs, so a
     * provider failure shows up at injection, not here.
     */
    public ProductFeedLoaderMembersInjector(Provider<ApiClient> storeProvider, Provider<OfferMapper> mapperProvider, Provider<LocationProvider> schedulerProvider, Provider<UserRepository> serviceProvider, Provider<WishlistRepository> wishlistProvider) {
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceProvider = serviceProvider;
        this.wishlistProvider = wishlistProvider;
    }

    @Override
    public void injectMembers(ProductFeedLoader instance) {
        // A provider that throws stops injection at that setter and leaves the later fields null.
        injectStore(instance, storeProvider.get());
        injectMapper(instance, mapperProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectService(instance, serviceProvider.get());
        injectWishlist(instance, wishlistProvider.get());
    }

    public static void injectStore(ProductFeedLoader instance, ApiClient store) {
        instance.store = store;
    }

    public static void injectMapper(ProductFeedLoader instance, OfferMapper mapper) {
        instance.mapper = mapper;
    }

    /**
     * scheduler is typed LocationProvider; loadFeed calls its getLocation before anything else.
     */
    public static void injectScheduler(ProductFeedLoader instance, LocationProvider scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectService(ProductFeedLoader instance, UserRepository service) {
        instance.service = service;
    }

    /**
     * wishlist supplies getFavoriteIds, which loadFeed zips with the user name.
     */
    public static void injectWishlist(ProductFeedLoader instance, WishlistRepository wishlist) {
        instance.wishlist = wishlist;
    }
}
