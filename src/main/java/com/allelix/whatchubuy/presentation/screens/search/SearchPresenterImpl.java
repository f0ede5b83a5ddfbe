package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.PageLoader;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.presentation.screens.search.suggestions.SearchViewModel;

import e.b.b.b_2;
import e.b.j.a_2;
import e.b.s;

public class SearchPresenterImpl implements SearchPresenter {

    private final a_2<SearchViewModel> viewModelSubject = a_2.e(SearchViewModel.empty());
    private final e.b.b.a_2 disposables = new e.b.b.a_2();

    private SearchView view;

    SessionPresenter searchRepository;
    PageLoader recentSearchesStore;
    StringListPresenter autocompleteRepository;
    AppConfig queryClassifier;
    UserRepository userRepository;
    AnalyticsEvents analytics;
    ListStore localSearchSource;

    SearchPresenterImpl() {
    }

    @Override
    public void attach(SearchView view) {
        this.view = view;
        // The view must be set first, because view::handleResultEvent in observeViewModel binds
        // the current view and throws if it is null.
        observeViewModel();

        bindViewModel();
        observeRecentSearches();
    }

    @Override
    public void detach() {
        disposables.c();
        this.view = null;
    }

    @Override
    public void onSuggestionClicked(String query) {
        // The text is set before the debug check so the field shows the tapped entry; debug
        // commands then clear it again.
        view.setSearchText(query);

        if (handleSpecialQuery(query)) {
            return;
        }

        view.navigateToListings(query);
        // Only ordinary queries are logged, with "Search" as the source.
        analytics.logSearch2(query, "Search");
    }

    @Override
    public void onSearchAction(String query) {
        // This runs for every submitted query, debug commands included, before the check below.
        final b_2 disposable = autocompleteRepository.searchNames(query)
                .b(searches -> viewModelSubject.n().withRecentSearches(searches))
                .c(viewModelSubject::b);

        disposables.b(disposable);

        if (handleSpecialQuery(query)) {
            return;
        }

        view.navigateToListings(query);
        analytics.logSearch2(query, "Search");
    }

    private void observeViewModel() {
        final b_2 disposable = viewModelSubject.b()
                .a(e.b.a.b.b_2.a())
                .c(view::handleResultEvent);

        disposables.b(disposable);

    }

    private void observeRecentSearches() {
        // The list from localSearchSource is stored through withTrendingSearches.
        final b_2 disposable = localSearchSource.observeList()
                .f(recentSearches -> viewModelSubject.n()
                        .withTrendingSearches(recentSearches))
                .c(viewModelSubject::b);

        disposables.b(disposable);

    }

    private void bindViewModel() {
        // The loadNames result is passed first and the getList result second into withSearches.
        // The lambda's parameter names follow that order.
        final b_2 disposable = s.a(
                autocompleteRepository.loadNames(),
                localSearchSource.getList(),
                (recentSearches, trendingSearches) -> viewModelSubject.n()
                        .withSearches(recentSearches, trendingSearches))
                .d(viewModelSubject::b);

        disposables.b(disposable);
    }

    // Debug commands typed into the search field; returns true when the query was one of them
    private boolean handleSpecialQuery(String query) {
        // Codes 2 and 3 switch the URL and then sign out. Codes 0 and 1 only toggle GPS. Any other
        // code is treated as a normal query.
        switch (queryClassifier.applyDebugCommand(query)) {
            case 5:
                searchRepository.observeScreen()
                        .b()
                        .a(s -> k.a.b_2.a(s.toString()), k.a.b_2::a);
                view.setSearchText("");
                view.showPingSent();
                return true;
            case 4:
                recentSearchesStore.loadPage(queryClassifier.getGimmeParam());
                view.setSearchText("");
                view.showGimmeSent();
                return true;
            case 2:
                view.setSearchText("");
                view.showUsingProductionUrl();
                observeSignOut();
                return true;
            case 3:
                view.setSearchText("");
                view.showUsingQaUrl();
                observeSignOut();
                return true;
            case 0:
                view.setSearchText("");
                view.showUsingMockedGps();
                return true;
            case 1:
                view.setSearchText("");
                view.showUsingRealGps();
                return true;
            default:
                return false;
        }
    }

    private void observeSignOut() {
        // navigateToAuth runs from the logout chain's callback. The subscription sits in
        // disposables, so detach cancels it.
        final b_2 disposable = userRepository.logout()
                .a(e.b.a.b.b_2.a())
                .d(() -> view.navigateToAuth());

        disposables.b(disposable);
    }
}
