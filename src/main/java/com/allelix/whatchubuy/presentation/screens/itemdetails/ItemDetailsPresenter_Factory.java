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

import d.a.c_2;
import f.a.a_2;

/**
 * Builds a new ItemDetailsPresenter2 on every get() call. It reads each of the nine providers once
 * per call, so the presenter gets whatever instances those providers hand out.
 */
public final class ItemDetailsPresenter_Factory implements c_2<ItemDetailsPresenter2> {
    private final a_2<SearchRepository> itemRepositoryProvider;

    private final a_2<ProductDraft> priceRepositoryProvider;

    private final a_2<PageHolder> locationRepositoryProvider;

    private final a_2<UserRepository> storesRepositoryProvider;

    private final a_2<ProductDetailLoader> onlineStoreRepositoryProvider;

    private final a_2<PagedItemLoader> physicalStoreRepositoryProvider;

    private final a_2<ItemPoster> navigatorProvider;

    private final a_2<WishlistService> trackerProvider;

    private final a_2<AnalyticsEvents> sessionProvider;

    /**
     * The nine providers are kept as given and are not read until get(). Their order matches
     * create() and the setters used in get().
     */
    public ItemDetailsPresenter_Factory(
            a_2<SearchRepository> itemRepositoryProvider,
            a_2<ProductDraft> priceRepositoryProvider,
            a_2<PageHolder> locationRepositoryProvider,
            a_2<UserRepository> storesRepositoryProvider,
            a_2<ProductDetailLoader> onlineStoreRepositoryProvider,
            a_2<PagedItemLoader> physicalStoreRepositoryProvider,
            a_2<ItemPoster> navigatorProvider,
            a_2<WishlistService> trackerProvider,
            a_2<AnalyticsEvents> sessionProvider) {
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
        // The constructor takes no arguments, so every dependency is assigned afterwards through
        // ItemDetailsPresenter_MembersInjector. Until those calls finish, the fields are null.
        final ItemDetailsPresenter2 instance = new ItemDetailsPresenter2();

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
        return instance;
    }

    /**
     * This static entry point takes the same nine providers in the same order as the constructor
     * and only forwards them.
     */
    public static ItemDetailsPresenter_Factory create(
            a_2<SearchRepository> itemRepositoryProvider,
            a_2<ProductDraft> priceRepositoryProvider,
            a_2<PageHolder> locationRepositoryProvider,
            a_2<UserRepository> storesRepositoryProvider,
            a_2<ProductDetailLoader> onlineStoreRepositoryProvider,
            a_2<PagedItemLoader> physicalStoreRepositoryProvider,
            a_2<ItemPoster> navigatorProvider,
            a_2<WishlistService> trackerProvider,
            a_2<AnalyticsEvents> sessionProvider) {
        return new ItemDetailsPresenter_Factory(itemRepositoryProvider, priceRepositoryProvider,
                locationRepositoryProvider, storesRepositoryProvider, onlineStoreRepositoryProvider,
                physicalStoreRepositoryProvider, navigatorProvider, trackerProvider,
                sessionProvider);
    }
}
