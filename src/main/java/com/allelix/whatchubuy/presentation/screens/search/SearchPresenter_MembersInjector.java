/*
 * Assigns SearchPresenterImpl's seven package-private dependency fields. Callers can set them one
 * at a time through the static inject helpers, which SearchPresenter_Factory uses, or all at once
 * through injectMembers, which reads each stored provider. The helpers are plain field writes and
 * work only because those fields are not private.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.PageLoader;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.lists.ListStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenterImpl> {
  /**
   * Each static helper writes one field and returns nothing; the value is not checked.
   */
  public static void injectSearchRepository(
      SearchPresenterImpl instance, SessionPresenter searchRepository) {
    instance.searchRepository = searchRepository;
  }

  /**
   * The PageLoader stored here is used by the presenter only for loadPage.
   */
  public static void injectRecentSearchesStore(
      SearchPresenterImpl instance, PageLoader recentSearchesStore) {
    instance.recentSearchesStore = recentSearchesStore;
  }

  public static void injectAutocompleteRepository(
      SearchPresenterImpl instance, StringListPresenter autocompleteRepository) {
    instance.autocompleteRepository = autocompleteRepository;
  }

  /**
   * The AppConfig stored here serves the presenter's applyDebugCommand and getGimmeParam calls.
   */
  public static void injectQueryClassifier(SearchPresenterImpl instance, AppConfig queryClassifier) {
    instance.queryClassifier = queryClassifier;
  }

  public static void injectUserRepository(
      SearchPresenterImpl instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalytics(SearchPresenterImpl instance, AnalyticsEvents analytics) {
    instance.analytics = analytics;
  }

  /**
   * The ListStore stored here supplies both getList and observeList in the presenter.
   */
  public static void injectLocalSearchSource(
      SearchPresenterImpl instance, ListStore localSearchSource) {
    instance.localSearchSource = localSearchSource;
  }

  /**
   * Used by injectMembers only; the static helpers take their values directly.
   */
  private final Provider<SessionPresenter> searchRepositoryProvider;
  private final Provider<PageLoader> recentSearchesStoreProvider;
  private final Provider<StringListPresenter> autocompleteRepositoryProvider;
  private final Provider<AppConfig> queryClassifierProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;
  private final Provider<ListStore> localSearchSourceProvider;

  /**
   * Stores the providers without calling them.
   */
  public SearchPresenter_MembersInjector(Provider<SessionPresenter> searchRepositoryProvider, Provider<PageLoader> recentSearchesStoreProvider, Provider<StringListPresenter> autocompleteRepositoryProvider, Provider<AppConfig> queryClassifierProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsEvents> analyticsProvider, Provider<ListStore> localSearchSourceProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.recentSearchesStoreProvider = recentSearchesStoreProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.queryClassifierProvider = queryClassifierProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.localSearchSourceProvider = localSearchSourceProvider;
  }

  @Override
  public void injectMembers(SearchPresenterImpl instance) {
    // Each injectMembers call asks every provider once and overwrites any value the fields already
    // hold.
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectRecentSearchesStore(instance, recentSearchesStoreProvider.get());
    injectAutocompleteRepository(instance, autocompleteRepositoryProvider.get());
    injectQueryClassifier(instance, queryClassifierProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalSearchSource(instance, localSearchSourceProvider.get());
  }
}
