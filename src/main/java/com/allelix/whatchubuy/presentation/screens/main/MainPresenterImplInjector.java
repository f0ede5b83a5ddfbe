/*
 * Dagger members injector for MainPresenterImpl: it holds twelve providers and, in injectMembers,
 * asks each for a value and writes it into the matching package-private presenter field through a
 * static setter. MainPresenterImplFactory.get uses the same static setters after constructing a
 * presenter, so both paths set the same twelve fields in the same order. Each setter is a plain
 * field write with no null check, so a null from a provider is stored as is.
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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainPresenterImplInjector implements MembersInjector<MainPresenterImpl> {
  /**
   * Writes userInteractor, which the presenter uses for the current user, the user observable and
   * logout.
   */
  public static void injectUserInteractor(MainPresenterImpl instance,
      UserRepository userInteractor) {
    instance.userInteractor = userInteractor;
  }

  /**
   * Writes feedInteractor, read only by setFeedMode.
   */
  public static void injectFeedInteractor(MainPresenterImpl instance,
      CounterController feedInteractor) {
    instance.feedInteractor = feedInteractor;
  }

  /**
   * Writes searchInteractor, whose loadFeed result loadSearchResults merges into the state.
   */
  public static void injectSearchInteractor(MainPresenterImpl instance,
      FeedPresenter searchInteractor) {
    instance.searchInteractor = searchInteractor;
  }

  /**
   * Writes listingsInteractor, used by loadUser for the next page and by loadHunterFeed for the
   * first page.
   */
  public static void injectListingsInteractor(MainPresenterImpl instance,
      HunterSubmitHost listingsInteractor) {
    instance.listingsInteractor = listingsInteractor;
  }

  /**
   * Writes drawerInteractor, whose hasFavorites result decides between loading listings and
   * showing the groups dialog.
   */
  public static void injectDrawerInteractor(MainPresenterImpl instance,
      WishlistRepository drawerInteractor) {
    instance.drawerInteractor = drawerInteractor;
  }

  /**
   * Writes notificationsInteractor, whose loaded items become the state's spotlights.
   */
  public static void injectNotificationsInteractor(MainPresenterImpl instance,
      ListLoader notificationsInteractor) {
    instance.notificationsInteractor = notificationsInteractor;
  }

  /**
   * Writes geocoderInteractor, whose fetched address becomes the state's current street.
   */
  public static void injectGeocoderInteractor(MainPresenterImpl instance,
      AddressGeocoder geocoderInteractor) {
    instance.geocoderInteractor = geocoderInteractor;
  }

  /**
   * Writes wishlistInteractor, read for the coach-mark flag on attach and cleared by resetFilters.
   */
  public static void injectWishlistInteractor(MainPresenterImpl instance,
      ShowcaseHelper wishlistInteractor) {
    instance.wishlistInteractor = wishlistInteractor;
  }

  /**
   * Writes badgeInteractor, whose connection events and unread counts drive the badge refresh.
   */
  public static void injectBadgeInteractor(MainPresenterImpl instance,
      SendBirdConnector badgeInteractor) {
    instance.badgeInteractor = badgeInteractor;
  }

  /**
   * Writes navigator, which receives the active filter event when a feed is selected on back
   * press.
   */
  public static void injectNavigator(MainPresenterImpl instance, TrackedPushHandler navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes pushHandler, which receives the selected item on back press when the wishlist is
   * visible.
   */
  public static void injectPushHandler(MainPresenterImpl instance, EventPushHandler pushHandler) {
    instance.pushHandler = pushHandler;
  }

  /**
   * Writes helpNavigator, called when loadHunterFeed gets a first page with no listings.
   */
  public static void injectHelpNavigator(MainPresenterImpl instance,
      ActivityNavigator helpNavigator) {
    instance.helpNavigator = helpNavigator;
  }

  /**
   * Providers are kept unread until injectMembers runs.
   */
  private final Provider<UserRepository> userInteractorProvider;
  private final Provider<CounterController> feedInteractorProvider;
  private final Provider<FeedPresenter> searchInteractorProvider;
  private final Provider<HunterSubmitHost> listingsInteractorProvider;
  private final Provider<WishlistRepository> drawerInteractorProvider;
  private final Provider<ListLoader> notificationsInteractorProvider;
  private final Provider<AddressGeocoder> geocoderInteractorProvider;
  private final Provider<ShowcaseHelper> wishlistInteractorProvider;
  private final Provider<SendBirdConnector> badgeInteractorProvider;
  private final Provider<TrackedPushHandler> navigatorProvider;
  private final Provider<EventPushHandler> pushHandlerProvider;
  private final Provider<ActivityNavigator> helpNavigatorProvider;

  /**
   * Stores the twelve providers without calling any of them.
   */
  public MainPresenterImplInjector(Provider<UserRepository> userInteractorProvider, Provider<CounterController> feedInteractorProvider, Provider<FeedPresenter> searchInteractorProvider, Provider<HunterSubmitHost> listingsInteractorProvider, Provider<WishlistRepository> drawerInteractorProvider, Provider<ListLoader> notificationsInteractorProvider, Provider<AddressGeocoder> geocoderInteractorProvider, Provider<ShowcaseHelper> wishlistInteractorProvider, Provider<SendBirdConnector> badgeInteractorProvider, Provider<TrackedPushHandler> navigatorProvider, Provider<EventPushHandler> pushHandlerProvider, Provider<ActivityNavigator> helpNavigatorProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.feedInteractorProvider = feedInteractorProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.listingsInteractorProvider = listingsInteractorProvider;
    this.drawerInteractorProvider = drawerInteractorProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.geocoderInteractorProvider = geocoderInteractorProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.badgeInteractorProvider = badgeInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.helpNavigatorProvider = helpNavigatorProvider;
  }

  @Override
  public void injectMembers(MainPresenterImpl instance) {
    injectUserInteractor(instance, userInteractorProvider.get());
    injectFeedInteractor(instance, feedInteractorProvider.get());
    injectSearchInteractor(instance, searchInteractorProvider.get());
    injectListingsInteractor(instance, listingsInteractorProvider.get());
    injectDrawerInteractor(instance, drawerInteractorProvider.get());
    injectNotificationsInteractor(instance, notificationsInteractorProvider.get());
    injectGeocoderInteractor(instance, geocoderInteractorProvider.get());
    injectWishlistInteractor(instance, wishlistInteractorProvider.get());
    injectBadgeInteractor(instance, badgeInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPushHandler(instance, pushHandlerProvider.get());
    injectHelpNavigator(instance, helpNavigatorProvider.get());
  }
}
