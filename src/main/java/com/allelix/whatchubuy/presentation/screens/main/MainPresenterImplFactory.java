/*
 * Builds a MainPresenterImpl for Dagger: get calls the package-private no-argument constructor,
 * then sets each of the twelve dependencies through MainPresenterImplInjector's static setters,
 * taking one value from the matching provider. The presenter's fields are package-private, which
 * is what lets those setters in the same package write them. The factory holds only providers, so
 * nothing is looked up until get runs, and create is the static way to build the factory.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.FeedPresenter;
import com.allelix.whatchubuy.e.f.ListLoader;
import com.allelix.whatchubuy.e.f.ShowcaseHelper;
import com.allelix.whatchubuy.e.f.WishlistRepository;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.HunterSubmitHost;
import com.allelix.whatchubuy.services.pushes.handlers.EventPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.TrackedPushHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterImplFactory implements Factory<MainPresenterImpl> {
  /**
   * Fields hold providers, not values; each is read once per get call, so whether presenters share
   * a dependency depends on how that provider is scoped.
   */
  private final Provider<UserRepository> userInteractor;

  private final Provider<CounterController> feedInteractor;

  private final Provider<FeedPresenter> searchInteractor;

  private final Provider<HunterSubmitHost> listingsInteractor;

  private final Provider<WishlistRepository> drawerInteractor;

  private final Provider<ListLoader> notificationsInteractor;

  private final Provider<AddressGeocoder> geocoderInteractor;

  private final Provider<ShowcaseHelper> wishlistInteractor;

  private final Provider<SendBirdConnector> badgeInteractor;

  private final Provider<TrackedPushHandler> navigator;

  private final Provider<EventPushHandler> pushHandler;

  private final Provider<ActivityNavigator> helpNavigator;

  /**
   * Stores the twelve providers without calling any of them; the parameter order matches the order
   * create forwards them.
   */
  public MainPresenterImplFactory(Provider<UserRepository> userInteractorProvider,
      Provider<CounterController> feedInteractorProvider,
      Provider<FeedPresenter> searchInteractorProvider,
      Provider<HunterSubmitHost> listingsInteractorProvider,
      Provider<WishlistRepository> drawerInteractorProvider,
      Provider<ListLoader> notificationsInteractorProvider,
      Provider<AddressGeocoder> geocoderInteractorProvider,
      Provider<ShowcaseHelper> wishlistInteractorProvider,
      Provider<SendBirdConnector> badgeInteractorProvider,
      Provider<TrackedPushHandler> navigatorProvider,
      Provider<EventPushHandler> pushHandlerProvider,
      Provider<ActivityNavigator> helpNavigatorProvider) {
    this.userInteractor = userInteractorProvider;
    this.feedInteractor = feedInteractorProvider;
    this.searchInteractor = searchInteractorProvider;
    this.listingsInteractor = listingsInteractorProvider;
    this.drawerInteractor = drawerInteractorProvider;
    this.notificationsInteractor = notificationsInteractorProvider;
    this.geocoderInteractor = geocoderInteractorProvider;
    this.wishlistInteractor = wishlistInteractorProvider;
    this.badgeInteractor = badgeInteractorProvider;
    this.navigator = navigatorProvider;
    this.pushHandler = pushHandlerProvider;
    this.helpNavigator = helpNavigatorProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // The constructor sets no dependencies, so the presenter holds nulls until the setters below
    // run; it must not be attached before get returns.
    MainPresenterImpl instance = new MainPresenterImpl();
    // Each provider's get is called here once per presenter built, in field declaration order.
    MainPresenterImplInjector.injectUserInteractor(instance, userInteractor.get());
    MainPresenterImplInjector.injectFeedInteractor(instance, feedInteractor.get());
    MainPresenterImplInjector.injectSearchInteractor(instance, searchInteractor.get());
    MainPresenterImplInjector.injectListingsInteractor(instance, listingsInteractor.get());
    MainPresenterImplInjector.injectDrawerInteractor(instance, drawerInteractor.get());
    MainPresenterImplInjector.injectNotificationsInteractor(instance, notificationsInteractor.get());
    MainPresenterImplInjector.injectGeocoderInteractor(instance, geocoderInteractor.get());
    MainPresenterImplInjector.injectWishlistInteractor(instance, wishlistInteractor.get());
    MainPresenterImplInjector.injectBadgeInteractor(instance, badgeInteractor.get());
    MainPresenterImplInjector.injectNavigator(instance, navigator.get());
    MainPresenterImplInjector.injectPushHandler(instance, pushHandler.get());
    MainPresenterImplInjector.injectHelpNavigator(instance, helpNavigator.get());
    // The returned presenter has every dependency set but no view; attach supplies it.
    return instance;
  }

  /**
   * Static entry point that wraps the constructor, taking the twelve providers in the same order.
   */
  public static MainPresenterImplFactory create(
      Provider<UserRepository> userInteractorProvider,
      Provider<CounterController> feedInteractorProvider,
      Provider<FeedPresenter> searchInteractorProvider,
      Provider<HunterSubmitHost> listingsInteractorProvider,
      Provider<WishlistRepository> drawerInteractorProvider,
      Provider<ListLoader> notificationsInteractorProvider,
      Provider<AddressGeocoder> geocoderInteractorProvider,
      Provider<ShowcaseHelper> wishlistInteractorProvider,
      Provider<SendBirdConnector> badgeInteractorProvider,
      Provider<TrackedPushHandler> navigatorProvider,
      Provider<EventPushHandler> pushHandlerProvider,
      Provider<ActivityNavigator> helpNavigatorProvider) {
    return new MainPresenterImplFactory(userInteractorProvider, feedInteractorProvider, searchInteractorProvider, listingsInteractorProvider, drawerInteractorProvider, notificationsInteractorProvider, geocoderInteractorProvider, wishlistInteractorProvider, badgeInteractorProvider, navigatorProvider, pushHandlerProvider, helpNavigatorProvider);
  }
}
