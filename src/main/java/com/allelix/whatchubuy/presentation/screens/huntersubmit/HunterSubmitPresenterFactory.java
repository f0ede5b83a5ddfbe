/*
 * Builds HunterSubmitPresenter instances for Dagger by calling its package-private constructor and
 * then filling its five dependency fields through the members injector's static helpers. Each
 * get() creates a new presenter and asks every provider for one value, in the same order as the
 * presenter's fields.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.ItemListRepository;
import com.allelix.whatchubuy.e.f.ListingCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HunterSubmitPresenterFactory implements Factory<HunterSubmitPresenter> {
    /**
     * Providers are stored rather than their values, so each get() call can receive fresh
     * dependencies.
     */
    private final Provider<ListingCreator> submitInteractorProvider;

    private final Provider<ItemListRepository> storeInteractorProvider;

    private final Provider<UserRepository> nearbyStoresInteractorProvider;

    private final Provider<AnalyticsEvents> analyticsProvider;

    private final Provider<CounterController> navigatorProvider;

    /**
     * Arguments follow the order of the presenter's fields, and create takes the same order.
     */
    public HunterSubmitPresenterFactory(
            Provider<ListingCreator> submitInteractorProvider,
            Provider<ItemListRepository> storeInteractorProvider,
            Provider<UserRepository> nearbyStoresInteractorProvider,
            Provider<AnalyticsEvents> analyticsProvider,
            Provider<CounterController> navigatorProvider) {
        this.submitInteractorProvider = submitInteractorProvider;
        this.storeInteractorProvider = storeInteractorProvider;
        this.nearbyStoresInteractorProvider = nearbyStoresInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public HunterSubmitPresenter get() {
        // The constructor only sets up state and the disposable container, so the presenter cannot
        // work until the five injections below are done; attach should only be called on an
        // instance returned by get().
        HunterSubmitPresenter instance = new HunterSubmitPresenter();
        HunterSubmitPresenterMembersInjector.injectSubmitInteractor(instance, submitInteractorProvider.get());
        HunterSubmitPresenterMembersInjector.injectStoreInteractor(instance, storeInteractorProvider.get());
        HunterSubmitPresenterMembersInjector.injectNearbyStoresInteractor(instance, nearbyStoresInteractorProvider.get());
        HunterSubmitPresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        HunterSubmitPresenterMembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor, with identical parameters.
     */
    public static HunterSubmitPresenterFactory create(
            Provider<ListingCreator> submitInteractorProvider,
            Provider<ItemListRepository> storeInteractorProvider,
            Provider<UserRepository> nearbyStoresInteractorProvider,
            Provider<AnalyticsEvents> analyticsProvider,
            Provider<CounterController> navigatorProvider) {
        return new HunterSubmitPresenterFactory(submitInteractorProvider, storeInteractorProvider, nearbyStoresInteractorProvider, analyticsProvider, navigatorProvider);
    }
}
