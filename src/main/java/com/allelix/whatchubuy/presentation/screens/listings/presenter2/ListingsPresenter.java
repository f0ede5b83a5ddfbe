/*
 * Drives the search and filter screen: a FilterState held in a BehaviorSubject seeded with a
 * default is rendered on the main thread whenever it changes. Every search route, from the link,
 * location or query read at attach to submitted queries, retries and category toggles, builds a
 * Single from the store and passes it to loadListings, which logs the search, brackets the result
 * with enabled-true and enabled-false states and reports errors. currentQuery holds the query of
 * the last load that produced a result and feeds retrySearch, search and handleBack.
 * onListingsLoaded runs a separate total-results request that a newer call, onStop or detach
 * cancels.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import android.text.TextUtils;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.StringListPresenter;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsView;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLink;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLoadedEvent;
import com.allelix.whatchubuy.presentation.screens.listings.filter.FilterState;
import com.allelix.whatchubuy.presentation.screens.listings.widget.MapGridSwitcher;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class ListingsPresenter implements com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsPresenter {

    com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore;
    UserRepository geoLocation;
    CounterController session;
    StringListPresenter preferences;
    AddressGeocoder geocoder;
    AnalyticsEvents analytics;

    private ListingsView view;
    /**
     * The only separately cancellable request: the total-results load started in onListingsLoaded.
     */
    private Disposable searchSubscription;
    /**
     * Set only when a load emits a result, so a failed search leaves the previous query in place.
     */
    private String currentQuery;

    /**
     * Seeded with a default, so getValue is never null here.
     */
    private final BehaviorSubject<FilterState> stateSubject = BehaviorSubject.createDefault(FilterState.createDefault());
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    ListingsPresenter() {}

    @Override
    public void attach(ListingsView view) {
        // view is assigned before observeState and loadInitialLocation because both read from it.
        this.view = view;
        observeState();
        loadInitialLocation();
    }

    @Override
    public void observeCameraIdle() {
        // Reads isThirdEmpty and calls addThird before the result reaches the main thread, so the
        // hint choice uses the value read before the update: true shows the hint, false hides it.
        Disposable subscription = session.isThirdEmpty()
            .doOnSuccess(empty -> {
                session.addThird();
            })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(first -> {
                if (first) {
                    view.showHint();
                } else {
                    view.hideHint();
                }
            });

        disposables.add(subscription);
    }

    @Override
    public void onLocationsChanged(List<Category> all) {
        // Rebuilds state from the cached event without touching the count, then replaces the
        // options with the given categories.
        Disposable subscription = listingsStore.loadFromCache()
            .map(event -> toViewState(event, false).replaceOptions(all))
            .subscribe(stateSubject::onNext);
        disposables.add(subscription);
    }

    @Override
    public void retrySearch() {
        // Repeats the last successful query, passing null for the second argument and false for
        // the fourth, unlike a submitted query.
        Single<ListingsLoadedEvent> listings = listingsStore.searchByKeywords(currentQuery, null, view.getSearchOptions(), false, view.getLocation());
        loadListings(listings, currentQuery, true);
    }

    @Override
    public void handleBack() {
        FilterState state = stateSubject.getValue();
        List<Category> list = state.selectedOptions();
        Location2 currentLocation = state.getSort();

        // Returns without closing unless the current query is empty or equals the sort location's
        // name. Example: query "shoes" with location "Berlin" returns here; an empty query with no
        // selected options closes the view.
        if (!(TextUtils.isEmpty(currentQuery) || (currentLocation != null && TextUtils.equals(currentQuery, currentLocation.getName())))) {
            return;
        }

        if (list.isEmpty()) {
            view.close();
        }
    }

    @Override
    public void onStop() {
        // Cancels only the total-results request; loads started through loadListings keep running
        // until detach.
        cancelSearch();
    }

    @Override
    public void onListingSelected(Category category) {
        FilterState newState = stateSubject.getValue().toggleOption(category);
        // The toggled state is pushed before the filtered load so the selection shows at once;
        // false means the result does not update the count.
        stateSubject.onNext(newState);

        Single<ListingsLoadedEvent> listings = listingsStore.filterByCategories(newState.selectedOptions());
        loadListings(listings, currentQuery, false);
    }

    @Override
    public void onQuerySubmitted(String query) {
        // Runs on the query as typed, before an empty one is replaced by the location name;
        // searchAddress ignores empty input.
        searchAddress(query);

        Location2 location = view.getLocation();
        // An empty query falls back to the view's location name; with no location, nothing is
        // loaded.
        if (query.isEmpty()) {
            if (location == null) {
                return;
            }

            query = location.getName();
        }

        Single<ListingsLoadedEvent> listings = listingsStore.searchByKeywords(query, null, view.getSearchOptions(), true, location);
        loadListings(listings, query, true);
    }

    @Override
    public void onListingsLoaded(List<Category> categories) {
        // Disposes any earlier total request so only the latest one writes state.
        cancelSearch();

        // Emits collapsed true first, computed now, then the state with the total, then collapsed
        // false, read when the total finishes. On error the classified code is shown and the
        // current state is emitted in place of the total, so the collapsed-false step still
        // follows.
        searchSubscription = listingsStore.loadTotalResults(categories)
            .map(total -> stateSubject.getValue().withPosition(total))
            .doOnError(e -> notifyPosition(ErrorClassifier.classifyError(e)))
            .onErrorReturn(error -> stateSubject.getValue())
            .toObservable()
            .startWith(stateSubject.getValue().withCollapsed(true))
            .concatWith(Single.fromCallable(() -> stateSubject.getValue().withCollapsed(false)))
            .subscribe(stateSubject::onNext);

        disposables.add(searchSubscription);
    }

    @Override
    public void search(String query) {
        // Unlike the other keyword searches, passes the current query as the second argument.
        Single<ListingsLoadedEvent> listings = listingsStore.searchByKeywords(query, currentQuery, view.getSearchOptions(), true, view.getLocation());
        loadListings(listings, query, true);
    }

    private void loadInitialLocation() {
        // A link takes priority over a location, and a location over the typed query.
        if (view.hasLink()) {
            loadFromFilter(view.getLink());
            return;
        }

        Location2 location = view.getLocation();
        if (location != null) {
            Single<ListingsLoadedEvent> listings = listingsStore.searchByLocation(location);
            loadListings(listings, location.getName(), true);
        } else {
            String query = view.getQuery();
            Single<ListingsLoadedEvent> listings = listingsStore.searchByKeywords(query, null, view.getSearchOptions(), true, view.getLocation());
            loadListings(listings, query, true);
        }
    }

    private void observeState() {
        // distinctUntilChanged skips repeated states; the startWith value, built now with the
        // view's location as sort, sits after observeOn and so is emitted during subscribe on the
        // calling thread.
        Disposable subscription = stateSubject.distinctUntilChanged()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .startWith(stateSubject.getValue().withSort(view.getLocation()))
            .subscribe(view::render);
        disposables.add(subscription);
    }

    private void loadFromFilter(ListingsLink target) {
        Single<ListingsLoadedEvent> listings = listingsStore.searchFromLink(target);
        loadListings(listings, target.getQuery(), true);
    }

    private void loadListings(Single<ListingsLoadedEvent> listings, String target, boolean trackEvent) {
        // The search is logged before the load runs, whether or not it later succeeds.
        trackView(target);

        // The location is read once, so every result of this load uses the location current when
        // it started.
        Location2 location = view.getLocation();
        // Sequence: enabled-true computed now, then the mapped result, then enabled-false read
        // after the result. If the Single fails, the concatenated step is skipped, the error is
        // shown, and onErrorReturn emits enabled-false instead.
        Disposable subscription = listings.toObservable()
            .map(event -> {
                currentQuery = target;
                return toViewState(event, trackEvent);
            }).map(state -> state.withSort(location))
            .startWith(stateSubject.getValue().withEnabled(true))
            .concatWith(Observable.fromCallable(() -> stateSubject.getValue().withEnabled(false)))
            .doOnError(e -> notifyPosition(ErrorClassifier.classifyError(e)))
            .onErrorReturn(error -> stateSubject.getValue().withEnabled(false))
            .subscribe(stateSubject::onNext);
        disposables.add(subscription);
    }

    private FilterState toViewState(ListingsLoadedEvent event, boolean emptyQuery) {
        FilterState initial = stateSubject.getValue();

        FilterState state = initial
            .withOptions(event.getFilterOptions())
            .withLoading(event.isEmpty());
        // The flag is loadListings' trackEvent argument; only when it is true is the count taken
        // from the event's search area.
        if (emptyQuery) {
            state = state.withCount(event.getSearchArea());
        }
        return state;
    }

    private void searchAddress(String query) {
        // Empty input skips the name search.
        if (query.isEmpty()) {
            return;
        }

        Disposable subscription = preferences.searchNames(query)
            .subscribe();
        disposables.add(subscription);
    }

    private void cancelSearch() {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
    }

    private void notifyPosition(int state) {
        // Errors arriving after detach are dropped.
        if (view != null) {
            view.showError(state);
        }
    }

    private void trackView(String query) {
        // Labels the search "Map" for the map selection and "Grid" for any other.
        String selection = view.getSelection() == MapGridSwitcher.Selection.MAP ? "Map" : "Grid";
        analytics.logSearch(query, selection);
    }

    @Override
    public void detach() {
        // Disposes all subscriptions before dropping the view.
        disposables.clear();
        cancelSearch();
        view = null;
    }
}
