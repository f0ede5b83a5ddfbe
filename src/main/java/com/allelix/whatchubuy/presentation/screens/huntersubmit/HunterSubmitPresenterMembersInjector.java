/*
 * Sets the presenter's five package-private dependency fields, either one at a time through static
 * helpers or all at once from stored providers. HunterSubmitPresenterFactory uses the static
 * helpers right after constructing an instance, and injectMembers fills an instance that was built
 * elsewhere.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.ItemListRepository;
import com.allelix.whatchubuy.e.f.ListingCreator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HunterSubmitPresenterMembersInjector implements MembersInjector<HunterSubmitPresenter> {
    /**
     * Plain field assignments with no null check: whatever value is passed is stored as is.
     */
    public static void injectSubmitInteractor(HunterSubmitPresenter instance, ListingCreator submitInteractor) {
        instance.submitInteractor = submitInteractor;
    }

    public static void injectStoreInteractor(HunterSubmitPresenter instance, ItemListRepository storeInteractor) {
        instance.storeInteractor = storeInteractor;
    }

    public static void injectNearbyStoresInteractor(HunterSubmitPresenter instance, UserRepository nearbyStoresInteractor) {
        instance.nearbyStoresInteractor = nearbyStoresInteractor;
    }

    public static void injectAnalytics(HunterSubmitPresenter instance, AnalyticsEvents analytics) {
        instance.analytics = analytics;
    }

    public static void injectNavigator(HunterSubmitPresenter instance, CounterController navigator) {
        instance.navigator = navigator;
    }

  /**
   * One provider per injected field, read again on each injectMembers call.
   */
  private final Provider<ListingCreator> submitInteractorProvider;
  private final Provider<ItemListRepository> storeInteractorProvider;
  private final Provider<UserRepository> nearbyStoresInteractorProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;
  private final Provider<CounterController> navigatorProvider;

  public HunterSubmitPresenterMembersInjector(Provider<ListingCreator> submitInteractorProvider, Provider<ItemListRepository> storeInteractorProvider, Provider<UserRepository> nearbyStoresInteractorProvider, Provider<AnalyticsEvents> analyticsProvider, Provider<CounterController> navigatorProvider) {
    this.submitInteractorProvider = submitInteractorProvider;
    this.storeInteractorProvider = storeInteractorProvider;
    this.nearbyStoresInteractorProvider = nearbyStoresInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(HunterSubmitPresenter instance) {
    // Each call overwrites all five fields, so injecting the same instance twice replaces its
    // earlier dependencies.
    injectSubmitInteractor(instance, submitInteractorProvider.get());
    injectStoreInteractor(instance, storeInteractorProvider.get());
    injectNearbyStoresInteractor(instance, nearbyStoresInteractorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
