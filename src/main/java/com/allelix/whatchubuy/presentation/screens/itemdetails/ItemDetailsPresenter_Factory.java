/*
 * Builds ItemDetailsPresenter2 instances under Dagger's Factory interface. It holds one Provider
 * per presenter dependency, and each get() call creates a new presenter with the no-argument
 * constructor, then fills its nine fields through the static setters of
 * ItemDetailsPresenter_MembersInjector. Because get() asks every provider again on each call, how
 * dependencies are shared between presenters is decided by the providers, not here. create is a
 * static alternative to the constructor with the same arguments in the same order.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.e.f.PageHolder;
import com.allelix.whatchubuy.e.f.PagedItemLoader;
import com.allelix.whatchubuy.e.f.ProductDetailLoader;
import com.allelix.whatchubuy.e.f.ProductDraft;
import com.allelix.whatchubuy.api.commands.ItemPoster;
import com.allelix.whatchubuy.api.commands.WishlistService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemDetailsPresenter_Factory implements Factory<ItemDetailsPresenter2> {
    /**
     * One provider per presenter field, in the same order as the constructor parameters and the
     * setter calls in get().
     */
    private final Provider<SearchRepository> itemRepositoryProvider;

    private final Provider<ProductDraft> priceRepositoryProvider;

    private final Provider<PageHolder> locationRepositoryProvider;

    private final Provider<UserRepository> storesRepositoryProvider;

    private final Provider<ProductDetailLoader> onlineStoreRepositoryProvider;

    private final Provider<PagedItemLoader> physicalStoreRepositoryProvider;

    private final Provider<ItemPoster> navigatorProvider;

    private final Provider<WishlistService> trackerProvider;

    private final Provider<AnalyticsEvents> sessionProvider;

    /**
     * Only stores the providers; no dependency is resolved until get().
     */
    public ItemDetailsPresenter_Factory(
            Provider<SearchRepository> itemRepositoryProvider,
            Provider<ProductDraft> priceRepositoryProvider,
            Provider<PageHolder> locationRepositoryProvider,
            Provider<UserRepository> storesRepositoryProvider,
            Provider<ProductDetailLoader> onlineStoreRepositoryProvider,
            Provider<PagedItemLoader> physicalStoreRepositoryProvider,
            Provider<ItemPoster> navigatorProvider,
            Provider<WishlistService> trackerProvider,
            Provider<AnalyticsEvents> sessionProvider) {
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.priceRepositoryProvider = priceRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.storesRepositoryProvider = storesRepositoryProvider;
        this.onlineStoreRepositoryProvider = onlineStoreRepositoryProvider;
        this.physicalStoreRepositoryProvider = physicalStoreRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ItemDetailsPresenter2 get() {
        // A fresh presenter on every call, so each one gets its own state subject and subscription
        // container.
        final ItemDetailsPresenter2 instance = new ItemDetailsPresenter2();

        // Each setter only assigns one field, so the order of these calls matters only for the
        // order in which the providers are asked.
        ItemDetailsPresenter_MembersInjector.setItemRepository(instance,
                itemRepositoryProvider.get());
        ItemDetailsPresenter_MembersInjector.setPriceRepository(instance,
                priceRepositoryProvider.get());
        ItemDetailsPresenter_MembersInjector.setLocationRepository(instance,
                locationRepositoryProvider.get());
        ItemDetailsPresenter_MembersInjector.setStoresRepository(instance,
                storesRepositoryProvider.get());
        ItemDetailsPresenter_MembersInjector.setOnlineStoreRepository(instance,
                onlineStoreRepositoryProvider.get());
        ItemDetailsPresenter_MembersInjector.setPhysicalStoreRepository(instance,
                physicalStoreRepositoryProvider.get());
        ItemDetailsPresenter_MembersInjector.setNavigator(instance, navigatorProvider.get());
        ItemDetailsPresenter_MembersInjector.setTracker(instance, trackerProvider.get());
        ItemDetailsPresenter_MembersInjector.setSession(instance, sessionProvider.get());
        // The presenter comes back with its fields set but no view; attach must still be called
        // before its handlers are used.
        return instance;
    }

    /**
     * Every parameter has its own type, so passing two providers in swapped positions fails at
     * compile time.
     */
    public static ItemDetailsPresenter_Factory create(
            Provider<SearchRepository> itemRepositoryProvider,
            Provider<ProductDraft> priceRepositoryProvider,
            Provider<PageHolder> locationRepositoryProvider,
            Provider<UserRepository> storesRepositoryProvider,
            Provider<ProductDetailLoader> onlineStoreRepositoryProvider,
            Provider<PagedItemLoader> physicalStoreRepositoryProvider,
            Provider<ItemPoster> navigatorProvider,
            Provider<WishlistService> trackerProvider,
            Provider<AnalyticsEvents> sessionProvider) {
        return new ItemDetailsPresenter_Factory(itemRepositoryProvider, priceRepositoryProvider,
                locationRepositoryProvider, storesRepositoryProvider, onlineStoreRepositoryProvider,
                physicalStoreRepositoryProvider, navigatorProvider, trackerProvider,
                sessionProvider);
    }
}
