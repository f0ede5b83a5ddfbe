/*
 * Creates a fully injected SearchPresenterImpl on each get(). It builds a new instance with the
 * no-arg constructor and then sets each of the seven dependency fields from its own provider,
 * using SearchPresenter_MembersInjector's static helpers. create is a static shortcut to the
 * constructor.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.PageLoader;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.lists.ListStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenterImpl> {
  /**
   * One provider per injected field; get() asks each provider once for every presenter it builds.
   */
  private final Provider<SessionPresenter> searchRepositoryProvider;

  private final Provider<PageLoader> recentSearchesStoreProvider;

  private final Provider<StringListPresenter> autocompleteRepositoryProvider;

  private final Provider<AppConfig> queryClassifierProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsEvents> analyticsProvider;

  private final Provider<ListStore> localSearchSourceProvider;

  /**
   * Stores the providers without calling them; nothing is created until get().
   */
  public SearchPresenter_Factory(
      Provider<SessionPresenter> searchRepositoryProvider,
      Provider<PageLoader> recentSearchesStoreProvider,
      Provider<StringListPresenter> autocompleteRepositoryProvider,
      Provider<AppConfig> queryClassifierProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsEvents> analyticsProvider,
      Provider<ListStore> localSearchSourceProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.recentSearchesStoreProvider = recentSearchesStoreProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.queryClassifierProvider = queryClassifierProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.localSearchSourceProvider = localSearchSourceProvider;
  }

  @Override
  public SearchPresenterImpl get() {
    // The constructor takes no arguments, so dependencies are written as fields right after
    // construction and before the instance is returned.
    SearchPresenterImpl instance = new SearchPresenterImpl();
    // No injection step depends on another, so this order only fixes the sequence of
    // provider.get() calls.
    SearchPresenter_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectRecentSearchesStore(instance, recentSearchesStoreProvider.get());
    SearchPresenter_MembersInjector.injectAutocompleteRepository(instance, autocompleteRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectQueryClassifier(instance, queryClassifierProvider.get());
    SearchPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SearchPresenter_MembersInjector.injectLocalSearchSource(instance, localSearchSourceProvider.get());
    // The returned presenter is not attached yet; attach must run before onSuggestionClicked or
    // onSearchAction, because both use view.
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SessionPresenter> searchRepositoryProvider,
      Provider<PageLoader> recentSearchesStoreProvider,
      Provider<StringListPresenter> autocompleteRepositoryProvider,
      Provider<AppConfig> queryClassifierProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsEvents> analyticsProvider,
      Provider<ListStore> localSearchSourceProvider) {
    // Arguments are passed in the constructor's parameter order.
    return new SearchPresenter_Factory(searchRepositoryProvider, recentSearchesStoreProvider, autocompleteRepositoryProvider, queryClassifierProvider, userRepositoryProvider, analyticsProvider, localSearchSourceProvider);
  }
}
