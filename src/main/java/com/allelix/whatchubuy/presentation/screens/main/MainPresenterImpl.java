/*
 * Presenter for the main screen that keeps a single MainState in a BehaviorSubject and pushes each
 * distinct state to the view on the main thread. Each loader reads the subject's current value,
 * derives a new state through one of MainState's with methods, and emits it back, so results from
 * different sources merge into one state. attach stores the view and starts every loader; detach
 * disposes all subscriptions and drops the view. All subscriptions share one CompositeDisposable,
 * which clear leaves usable for a later attach.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.FeedPresenter;
import com.allelix.whatchubuy.e.f.ListLoader;
import com.allelix.whatchubuy.e.f.ShowcaseHelper;
import com.allelix.whatchubuy.e.f.WishlistRepository;
import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsPage;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.HunterSubmitHost;
import com.allelix.whatchubuy.presentation.screens.main.state.MainState;
import com.allelix.whatchubuy.services.pushes.handlers.EventPushHandler;
import com.allelix.whatchubuy.services.pushes.handlers.TrackedPushHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class MainPresenterImpl implements MainPresenter {

  private MainView view;
  /**
   * Starts with MainState.empty(), so getValue() returns a state before any loader emits; every
   * read-then-emit step below relies on that.
   */
  private final BehaviorSubject<MainState> stateSubject = BehaviorSubject.createDefault(MainState.empty());
  private final CompositeDisposable disposables = new CompositeDisposable();
  UserRepository userInteractor;
  CounterController feedInteractor;
  FeedPresenter searchInteractor;
  HunterSubmitHost listingsInteractor;
  WishlistRepository drawerInteractor;
  ListLoader notificationsInteractor;
  AddressGeocoder geocoderInteractor;
  ShowcaseHelper wishlistInteractor;
  SendBirdConnector badgeInteractor;
  TrackedPushHandler navigator;
  EventPushHandler pushHandler;
  ActivityNavigator helpNavigator;

  MainPresenterImpl() {
  }


  @Override public void attach(MainView view) {
    this.view = view;
    // Subscribed first; the subject replays its latest value, so the view receives the current
    // state at once.
    observeStateChanges();
    // onBackPressed queries the view, so the view must already be set; the coach-mark check
    // subscribes only when no back-press branch matched, and a match here also runs that branch's
    // action.
    if (!onBackPressed()) {
      observeFriendsWishlist();
    }
    observeProfile();
    loadFeeds();
    handleGroupsClick();
    loadGeocodedLocation();
    loadSearchResults();
    observeItemList();
    observeBadgeUpdates();
  }

  @Override public void reloadProfile() {
    observeProfile();
  }

  @Override public void setFeedMode(boolean active) {
    // isSecondEmpty picks the mode: true shows search and false shows feed, each passed the given
    // flag; addFirst runs as a side effect before the hop to the main thread.
    Disposable s = feedInteractor.isSecondEmpty()
        .doOnSuccess(i -> feedInteractor.addFirst())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(refresh -> {
          if (refresh) {
            view.showSearch(active);
          } else {
            view.showFeed(active);
          }
        });
    disposables.add(s);
  }

  @Override public void detach() {
    // clear disposes the subscriptions but keeps the container reusable, so a later attach can
    // subscribe again.
    disposables.clear();
    view = null;
  }

  private void loadGeocodedLocation() {
    // The state is read inside map after the main-thread hop, so the new street merges with any
    // update made meanwhile; errors go to ErrorClassifier.
    Disposable s =
        geocoderInteractor.fetchAddress()
            .observeOn(AndroidSchedulers.mainThread())
            .map(address -> stateSubject.getValue().withCurrentStreet(address))
            .subscribe(stateSubject::onNext, ErrorClassifier::classifyError);
    disposables.add(s);
  }

  private void loadSearchResults() {
    // Copies the feed's names, image, top prize, trending searches, spotlights and locations into
    // the state in one emission, read after the main-thread hop.
    Disposable s = searchInteractor.loadFeed()
        .observeOn(AndroidSchedulers.mainThread())
        .map(feed -> {
          // True when at least one list has entries: no spin ids and 2 spin win ids gives true, and
          // both lists empty gives false.
          boolean empty = !feed.getSpinIds().isEmpty() || !feed.getSpinWinIds().isEmpty();
          return stateSubject.getValue().withValues(feed.getFirstName(), feed.getLastName(), feed.getImageUrl(),
              feed.getTopPrize(), feed.getTrendingSearches(), empty, feed.getSpotlights(), feed.getLocations());
        })
        .subscribe(stateSubject::onNext, ErrorClassifier::classifyError);
    disposables.add(s);
  }

  private void loadFeeds() {
    Disposable s =
        notificationsInteractor.loadItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              // Replaces the spotlights in the current state with the loaded items.
              MainState ns = stateSubject.getValue().withSpotlights(result);
              stateSubject.onNext(ns);
            });
    disposables.add(s);
  }

  private void handleGroupsClick() {
    // If favorites exist it loads the first hunter page at once; otherwise it asks the view to
    // show the groups selection dialog.
    Disposable s =
        drawerInteractor.hasFavorites()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(hasFavs -> {
              if (hasFavs) {
                loadHunterFeed();
              } else {
                view.showGroupsSelectionDialog();
              }
            });
    disposables.add(s);
  }

  private void observeFriendsWishlist() {
    // Coach marks are shown only when the showcase has not been shown yet: wasShown false gives
    // withCoachMarks(true).
    Disposable s = wishlistInteractor.wasShown()
        .observeOn(AndroidSchedulers.mainThread())
        .map(isShown -> stateSubject.getValue().withCoachMarks(!isShown))
        .subscribe(stateSubject::onNext);
    disposables.add(s);
  }

  private void observeProfile() {
    // The empty error handler swallows failures, so a failed lookup leaves the state unchanged;
    // reloadProfile reruns this and adds another subscription.
    Disposable s = userInteractor.getCurrentUser()
        .observeOn(AndroidSchedulers.mainThread())
        .map(user -> stateSubject.getValue()
            .withLoggedInUser(user.getFirstName(), user.getLastName(), user.getImageUrl()))
        .subscribe(stateSubject::onNext, error -> {
        });
    disposables.add(s);
  }

  private void observeBadgeUpdates() {
    // Each connection-state emission starts a refreshBadges call, which adds a new subscription to
    // the same container.
    disposables.add(
        badgeInteractor.observeConnectionState()
            .subscribe(state -> refreshBadges()));
  }

  private void observeItemList() {
    // distinctUntilChanged drops repeated equal profiles; the user fields and the spin flag are
    // written together in one emission.
    Disposable disposable = userInteractor.getUserObservable()
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .map(profile -> stateSubject.getValue().withLoggedInUser(profile.getFirstName(), profile.getLastName(), profile.getImageUrl())
            .withUnusedSpins(profile.hasSpins()))
        .subscribe(stateSubject::onNext);
    disposables.add(disposable);
  }

  private void observeStateChanges() {
    // Skips states equal to the last one sent, by MainState's equals, so the view is not called
    // again for an unchanged state.
    Disposable s = stateSubject.distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::handleResultEvent);
    disposables.add(s);
  }

  @Override public void loadUser() {
    // Emits withSpinItem(true) first, then the state with the next page appended; on failure it
    // emits withSpinItem(false) instead of an error. The startWith state is built when this method
    // runs, and this chain has no observeOn, so the appended state is built on the thread
    // loadNextPage emits on.
    Disposable s = listingsInteractor.loadNextPage()
        .toObservable()
        .map(feed -> stateSubject.getValue()
            .appendListingItems(feed.getListings(), feed.getPagination()))
        .startWith(stateSubject.getValue()
            .withSpinItem(true))
        .onErrorReturn(spinLoad -> stateSubject.getValue()
            .withSpinItem(false))
        .subscribe(stateSubject::onNext, ErrorClassifier::classifyError);
    disposables.add(s);
  }

  @Override public void refreshBadges() {
    // The unread count from connectAndVerify is written into the state on the main thread.
    Disposable s = badgeInteractor.connectAndVerify()
        .observeOn(AndroidSchedulers.mainThread())
        .map(unread -> stateSubject.getValue().withUnreadMessages(unread))
        .subscribe(stateSubject::onNext);
    disposables.add(s);
  }

  /**
   * Checks run in a fixed order and the first match handles the press and returns true; false
   * means no branch matched. Requires a non-null view, as attach also calls it.
   */
  @Override public boolean onBackPressed() {
    // Requires a non-null view; attach also calls this method.
    if (view.hasSelectedFeed()) {
      // A selected feed takes precedence: its active filter event goes to navigator.handleEvent.
      BonusEvent event = view.getActiveFilter();
      navigator.handleEvent(event);
      return true;
    }
    if (view.isWishlistVisible()) {
      // Reached only without a selected feed: the view's selected item goes to
      // pushHandler.handleEvent.
      TimedScoreEvent event = view.getSelectedItem();
      pushHandler.handleEvent(event);
      return true;
    }
    if (view.isSearchOpen()) {
      view.closeDrawer();
      return true;
    }
    if (view.isDrawerOpen()) {
      view.closeSearch();
      return true;
    }
    return false;
  }

  @Override public void loadFilters() {
    // When userInteractor.logout completes, the view's notifications are made visible; errors go
    // to ErrorClassifier.
    Disposable s = userInteractor.logout()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> view.setNotificationsVisible(true),
            ErrorClassifier::classifyError);
    disposables.add(s);
  }

  @Override public void clearSearch() {
    // Clears the search text only when the current state holds at least one spotlight; with none
    // it does nothing.
    if (!stateSubject.getValue()
        .getSpotlights()
        .isEmpty()) {
      view.clearSearchText();
    }
  }

  @Override public void resetFilters() {
    // Clears the stored showcase flag, then hides coach marks in the state straight away.
    wishlistInteractor.clearShowcase();

    MainState s = stateSubject.getValue()
        .withCoachMarks(false);
    stateSubject.onNext(s);
  }

  @Override public void loadHunterFeed() {
    // Unlike loadUser, this replaces the list with the first page and on failure emits
    // withAllDataLoaded. The empty-page check runs in doOnNext before the main-thread hop: a first
    // page of zero listings calls showEmptyListings and still emits a state with an empty list.
    Disposable s = listingsInteractor.loadFirstPage()
        .toObservable()
        .doOnNext(content -> {
          if (content.getListings()
              .isEmpty()) {
            helpNavigator.showEmptyListings();
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .map(feed -> stateSubject.getValue()
            .withListingItems(feed.getListings(), feed.getPagination()))
        .startWith(stateSubject.getValue()
            .withSpinItem(true))
        .onErrorReturn(spinLoad -> stateSubject.getValue()
            .withAllDataLoaded())
        .subscribe(stateSubject::onNext, ErrorClassifier::classifyError);
    disposables.add(s);
  }
}
