/*
 * Maintains the view model for a paged listings screen in a BehaviorSubject and renders every
 * emission on the Android main thread. Listing data arrives three ways: a one-time snapshot of the
 * store's listings built on the first attach once session.defaultLimit emits, a live subscription
 * to the store's loaded events, and next-page loads started by onStart. Those loads dispose the
 * live subscription while they run and reopen it when they end, if a view is still attached.
 * Events marked as first page replace the listings through withListings, other events go through
 * appendListings, and loadPage only changes the selection.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapPresenter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapView;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLoadedEvent;
import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsMapViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class GridListingsPresenter implements ListingsMapPresenter {

    /**
     * Source of listings, keywords and loaded events; assigned by injection after construction, so
     * it is null until the factory or members injector has run.
     */
    com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore;
    CounterController session;

    private ListingsMapView view;
    /**
     * Stays true until the first attach finishes, so only that attach builds the initial snapshot;
     * later attaches reuse whatever pageStore already holds.
     */
    private boolean firstPage = true;

    /**
     * Live subscription to the store's loaded events, replaced on each subscribeToStore call and
     * disposed when a page load starts.
     */
    private Disposable stateSubscription;

    /**
     * Created without a value, so getValue returns null until the first onNext; each new render
     * subscriber receives the latest state right away.
     */
    private final BehaviorSubject<ListingsMapViewModel> pageStore = BehaviorSubject.create();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Holds the page loads from onStart, kept apart from the render and store subscriptions in
     * disposables; detach clears both.
     */
    private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    GridListingsPresenter() {}

    @Override
    public void onStart() {
        Disposable subscription = listingsStore.loadNextPage()
            .doOnSubscribe(ignored -> {
                // Drops the live store subscription before the load runs, so while it is pending
                // only this chain writes page results.
                cancelSubscription();
                ListingsMapViewModel state = pageStore.getValue();
                // The initial snapshot may not have been emitted yet, in which case no loading
                // flag is pushed.
                if (state != null) {
                    pageStore.onNext(state.withLoading(true));
                }
            })
            .doFinally(() -> {
                // Runs after success, error or disposal; the live subscription is reopened only
                // while a view is attached.
                if (view != null) {
                    subscribeToStore();
                }
            })
            .subscribe(loadedEvent -> {
                List<ListingModel> listings = loadedEvent.getListings();
                boolean hasMore = loadedEvent.hasMore();
                ListingsMapViewModel state;
                if (loadedEvent.isFirstPage()) {
                    state = pageStore.getValue().withListings(listings, hasMore);
                } else {
                    state = pageStore.getValue().appendListings(listings, hasMore);
                }
                pageStore.onNext(state);
            }, this::showError);
        subscriptions.add(subscription);
    }

    @Override
    public void loadPage(long page) {
        // Only the selection changes. Listings and hasMore stay as they are in the current
        // state.
        ListingsMapViewModel state = pageStore.getValue().selectItem(page);
        // Relies on pageStore already holding a state, because getValue returns null before the
        // first emission.
        pageStore.onNext(state);
    }

    @Override
    public void attach(ListingsMapView view) {
        this.view = view;
        // The view must be assigned first because loadInitialState subscribes view::render;
        // firstPage is cleared only after both subscriptions are set up.
        loadInitialState();
        subscribeToStore();
        firstPage = false;
    }

    @Override
    public void onMapMoved(long latitude, long longitude) {
        String keywords = listingsStore.getKeywords();
        view.openMap(latitude, longitude, keywords);
    }

    private void subscribeToStore() {
        stateSubscription = listingsStore.getLoadedEvents()
            .map(loadedEvent -> {
                List<ListingModel> listings = loadedEvent.getListings();
                boolean hasMore = loadedEvent.hasMore();
                if (loadedEvent.isFirstPage()) {
                    return pageStore.getValue().withListings(listings, hasMore);
                } else {
                    return pageStore.getValue().appendListings(listings, hasMore);
                }
            }).subscribe(pageStore::onNext);

        disposables.add(stateSubscription);
    }

    private void loadInitialState() {
        // observeOn moves rendering to the main thread whichever thread the store or session emits
        // on.
        disposables.add(pageStore.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(view::render));
        if (firstPage) {
            // The snapshot is built only when defaultLimit emits, and the emitted value becomes
            // the initial page passed to createInitial.
            session.defaultLimit().subscribe(initialPage -> {
                List<ListingModel> listings = listingsStore.getListings();
                boolean hasMore = listingsStore.getHasMore();
                pageStore.onNext(ListingsMapViewModel.createInitial(listings, hasMore, initialPage));
            });
        }
    }

    private void cancelSubscription() {
        // Null before the first subscribeToStore call.
        if (stateSubscription != null) {
            stateSubscription.dispose();
        }
    }

    private void showError(Throwable error) {
        if (view != null) {
            view.showError(ErrorClassifier.classifyError(error));
        }
    }

    @Override
    public void detach() {
        // Dropping the view first makes later finally and error callbacks skip resubscribing and
        // error display.
        view = null;
        disposables.clear();
        subscriptions.clear();
    }
}
