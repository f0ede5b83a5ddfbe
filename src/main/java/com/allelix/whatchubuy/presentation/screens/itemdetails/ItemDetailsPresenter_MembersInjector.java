/*
 * Injects the nine dependencies of an already constructed ItemDetailsPresenter2 into its
 * package-private fields. Each static setter assigns one field; ItemDetailsPresenter_Factory calls
 * them directly. An instance of this class instead keeps one Provider per field and, in
 * injectMembers, asks each provider for a value and passes it to the matching setter. Nothing here
 * checks for null, so a provider that returns null leaves that field null.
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemDetailsPresenter_MembersInjector implements MembersInjector<ItemDetailsPresenter2> {
    /**
     * Static and in the same package, so callers set fields by plain assignment; the presenter
     * fields must stay non-private for these assignments to compile.
     */
    public static void setItemRepository(
            ItemDetailsPresenter2 instance, SearchRepository itemRepository) {
        instance.itemRepository = itemRepository;
    }

    public static void setPriceRepository(
            ItemDetailsPresenter2 instance, ProductDraft priceRepository) {
        instance.priceRepository = priceRepository;
    }

    public static void setLocationRepository(
            ItemDetailsPresenter2 instance, PageHolder locationRepository) {
        instance.locationRepository = locationRepository;
    }

    public static void setStoresRepository(
            ItemDetailsPresenter2 instance, UserRepository storesRepository) {
        instance.storesRepository = storesRepository;
    }

    public static void setOnlineStoreRepository(
            ItemDetailsPresenter2 instance, ProductDetailLoader onlineStoreRepository) {
        instance.onlineStoreRepository = onlineStoreRepository;
    }

    public static void setPhysicalStoreRepository(
            ItemDetailsPresenter2 instance, PagedItemLoader physicalStoreRepository) {
        instance.physicalStoreRepository = physicalStoreRepository;
    }

    public static void setNavigator(ItemDetailsPresenter2 instance, ItemPoster navigator) {
        instance.navigator = navigator;
    }

    public static void setTracker(ItemDetailsPresenter2 instance, WishlistService tracker) {
        instance.tracker = tracker;
    }

    public static void setSession(ItemDetailsPresenter2 instance, AnalyticsEvents session) {
        instance.session = session;
    }

  /**
   * Held for injectMembers, which calls get() on each of them every time it runs, so injecting the
   * same presenter twice can assign different objects.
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
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public ItemDetailsPresenter_MembersInjector(Provider<SearchRepository> itemRepositoryProvider, Provider<ProductDraft> priceRepositoryProvider, Provider<PageHolder> locationRepositoryProvider, Provider<UserRepository> storesRepositoryProvider, Provider<ProductDetailLoader> onlineStoreRepositoryProvider, Provider<PagedItemLoader> physicalStoreRepositoryProvider, Provider<ItemPoster> navigatorProvider, Provider<WishlistService> trackerProvider, Provider<AnalyticsEvents> sessionProvider) {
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

  /**
   * Overwrites whatever the fields already hold, including values set by the factory.
   */
  @Override
  public void injectMembers(ItemDetailsPresenter2 instance) {
    // Follows the field declaration order; each line is independent of the others.
    setItemRepository(instance, itemRepositoryProvider.get());
    setPriceRepository(instance, priceRepositoryProvider.get());
    setLocationRepository(instance, locationRepositoryProvider.get());
    setStoresRepository(instance, storesRepositoryProvider.get());
    setOnlineStoreRepository(instance, onlineStoreRepositoryProvider.get());
    setPhysicalStoreRepository(instance, physicalStoreRepositoryProvider.get());
    setNavigator(instance, navigatorProvider.get());
    setTracker(instance, trackerProvider.get());
    setSession(instance, sessionProvider.get());
  }
}
