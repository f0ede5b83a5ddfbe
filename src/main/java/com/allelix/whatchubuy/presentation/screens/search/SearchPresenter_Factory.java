package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.PageLoader;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.lists.ListStore;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds SearchPresenterImpl with its seven collaborators set by field injection.
 */
public final class SearchPresenter_Factory implements c_2<SearchPresenterImpl> {
  private final a_2<SessionPresenter> searchRepositoryProvider;

  private final a_2<PageLoader> recentSearchesStoreProvider;

  private final a_2<StringListPresenter> autocompleteRepositoryProvider;

  private final a_2<AppConfig> queryClassifierProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<AnalyticsEvents> analyticsProvider;

  private final a_2<ListStore> localSearchSourceProvider;

  public SearchPresenter_Factory(
      a_2<SessionPresenter> searchRepositoryProvider,
      a_2<PageLoader> recentSearchesStoreProvider,
      a_2<StringListPresenter> autocompleteRepositoryProvider,
      a_2<AppConfig> queryClassifierProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AnalyticsEvents> analyticsProvider,
      a_2<ListStore> localSearchSourceProvider) {
    // The constructor only stores the providers; nothing is resolved until get.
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
    // Every get builds a fresh presenter and calls each provider again. The fields stay null until
    // the lines below run, so attach must come after.
    SearchPresenterImpl instance = new SearchPresenterImpl();
    // Each inject call only assigns one field, so the order of these calls does not matter.
    SearchPresenter_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectRecentSearchesStore(instance, recentSearchesStoreProvider.get());
    SearchPresenter_MembersInjector.injectAutocompleteRepository(instance, autocompleteRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectQueryClassifier(instance, queryClassifierProvider.get());
    SearchPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SearchPresenter_MembersInjector.injectLocalSearchSource(instance, localSearchSourceProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, and the argument order must match it.
   */
  public static SearchPresenter_Factory create(
      a_2<SessionPresenter> searchRepositoryProvider,
      a_2<PageLoader> recentSearchesStoreProvider,
      a_2<StringListPresenter> autocompleteRepositoryProvider,
      a_2<AppConfig> queryClassifierProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AnalyticsEvents> analyticsProvider,
      a_2<ListStore> localSearchSourceProvider) {
    return new SearchPresenter_Factory(searchRepositoryProvider, recentSearchesStoreProvider, autocompleteRepositoryProvider, queryClassifierProvider, userRepositoryProvider, analyticsProvider, localSearchSourceProvider);
  }
}
