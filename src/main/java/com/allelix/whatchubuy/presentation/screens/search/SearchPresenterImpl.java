/*
 * Keeps the current SearchViewModel in a BehaviorSubject, fills its two suggestion lists from
 * injected sources and pushes each distinct model to the view on the main thread. Suggestion taps
 * and submitted queries pass through handleSpecialQuery, which may run a debug action and stop
 * there; otherwise the view opens listings and the search is logged. attach must come before other
 * calls because it sets view, and detach disposes every tracked subscription.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.PageLoader;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.lists.ListStore;
import com.allelix.whatchubuy.presentation.screens.search.suggestions.SearchViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Single;

public class SearchPresenterImpl implements SearchPresenter {

    /**
     * Starts with SearchViewModel.empty(), so getValue() inside the map steps is never null.
     */
    private final BehaviorSubject<SearchViewModel> viewModelSubject = BehaviorSubject.createDefault(SearchViewModel.empty());
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private SearchView view;

    /**
     * Package-private so SearchPresenter_MembersInjector can assign them after construction.
     */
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
        // Subscribed first, so the view receives the default empty model and every model the loads
        // below produce.
        observeViewModel();

        bindViewModel();
        observeRecentSearches();
    }

    @Override
    public void detach() {
        disposables.clear();
        this.view = null;
    }

    @Override
    public void onSuggestionClicked(String query) {
        // The tapped text is shown in the field first; a debug query then clears it again.
        view.setSearchText(query);

        if (handleSpecialQuery(query)) {
            return;
        }

        view.navigateToListings(query);
        analytics.logSearch(query, "Search");
    }

    @Override
    public void onSearchAction(String query) {
        // searchNames runs for every submitted query, debug ones included, and its result replaces
        // the recent-searches part of the model.
        final Disposable disposable = autocompleteRepository.searchNames(query)
                .map(searches -> viewModelSubject.getValue().withRecentSearches(searches))
                .subscribe(viewModelSubject::onNext);

        disposables.add(disposable);

        if (handleSpecialQuery(query)) {
            return;
        }

        view.navigateToListings(query);
        analytics.logSearch(query, "Search");
    }

    private void observeViewModel() {
        // Models equal to the last delivered one are skipped, and view::handleResultEvent binds
        // the view that attach has just set.
        final Disposable disposable = viewModelSubject.distinctUntilChanged()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::handleResultEvent);

        disposables.add(disposable);

    }

    private void observeRecentSearches() {
        // Each emission from observeList replaces the trending-searches part of the current model.
        final Disposable disposable = localSearchSource.observeList()
                .map(recentSearches -> viewModelSubject.getValue()
                        .withTrendingSearches(recentSearches))
                .subscribe(viewModelSubject::onNext);

        disposables.add(disposable);

    }

    private void bindViewModel() {
        // Waits for both loads and passes loadNames' result first and getList's second to
        // withSearches; if either load fails, no model is pushed.
        final Disposable disposable = Single.zip(
                autocompleteRepository.loadNames(),
                localSearchSource.getList(),
                (recentSearches, trendingSearches) -> viewModelSubject.getValue()
                        .withSearches(recentSearches, trendingSearches))
                .subscribe(viewModelSubject::onNext);

        disposables.add(disposable);
    }

    // Debug commands typed into the search field; returns true when the query was one of them
    private boolean handleSpecialQuery(String query) {
        // Any value other than 0 through 5 is an ordinary search, so the method returns false.
        switch (queryClassifier.applyDebugCommand(query)) {
            case 5:
                // Turns observeScreen into a Single and logs its value, or its error, through
                // Timber.
                searchRepository.observeScreen()
                        .toSingle()
                        .subscribe(s -> timber.log.Timber.d(s.toString()), timber.log.Timber::e);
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
                // Cases 2 and 3 also sign out, which later sends the view to auth.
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
        // Navigation runs on the main thread once logout completes; the subscription is tracked,
        // so detach cancels it.
        final Disposable disposable = userRepository.logout()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> view.navigateToAuth());

        disposables.add(disposable);
    }
}
