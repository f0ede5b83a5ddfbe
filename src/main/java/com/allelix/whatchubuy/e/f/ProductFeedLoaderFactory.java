/*
 * Creates ProductFeedLoader instances for Dagger. get() calls the package-private constructor and
 * passes one value from each of five providers to the matching ProductFeedLoaderMembersInjector
 * static setter. Every call therefore yields a new, fully filled loader.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFeedLoaderFactory implements Factory<ProductFeedLoader> {
    private final Provider<ApiClient> storeProvider;
    private final Provider<OfferMapper> mapperProvider;
    private final Provider<LocationProvider> schedulerProvider;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<WishlistRepository> wishlistProvider;

    /**
     * scheduler carries the LocationProvider, and wishlist the WishlistRepository whose favorite
     * ids feed the group filter in loadFeed. All five types differ, so swapped arguments fail to
     * compile.
     */
    public ProductFeedLoaderFactory(Provider<ApiClient> storeProvider, Provider<OfferMapper> mapperProvider, Provider<LocationProvider> schedulerProvider, Provider<UserRepository> serviceProvider, Provider<WishlistRepository> wishlistProvider) {
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceProvider = serviceProvider;
        this.wishlistProvider = wishlistProvider;
    }

    @Override
    public ProductFeedLoader get() {
        // Fields start null. loadFeed dereferences all five, so none of the setter calls below can
        // be dropped.
        ProductFeedLoader instance = new ProductFeedLoader();
        ProductFeedLoaderMembersInjector.injectStore(instance, storeProvider.get());
        ProductFeedLoaderMembersInjector.injectMapper(instance, mapperProvider.get());
        ProductFeedLoaderMembersInjector.injectScheduler(instance, schedulerProvider.get());
        ProductFeedLoaderMembersInjector.injectService(instance, serviceProvider.get());
        ProductFeedLoaderMembersInjector.injectWishlist(instance, wishlistProvider.get());
        return instance;
    }

    /**
     * Static creator, taking the same five providers as the constructor.
     */
    public static ProductFeedLoaderFactory create(Provider<ApiClient> storeProvider, Provider<OfferMapper> mapperProvider, Provider<LocationProvider> schedulerProvider, Provider<UserRepository> serviceProvider, Provider<WishlistRepository> wishlistProvider) {
        return new ProductFeedLoaderFactory(storeProvider, mapperProvider, schedulerProvider, serviceProvider, wishlistProvider);
    }
}
