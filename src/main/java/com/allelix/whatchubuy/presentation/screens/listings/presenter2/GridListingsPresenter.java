package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapPresenter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapView;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLoadedEvent;
import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsMapViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/**
 * Keeps page state in pageStore and renders every value. The starting page number comes from
 * session.getCount(), read only on the first attach.
 */
public class GridListingsPresenter implements ListingsMapPresenter {

    com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore;
    CounterController session;

    private ListingsMapView view;
    private boolean firstPage = true;

    private Disposable stateSubscription;

    private final BehaviorSubject<ListingsMapViewModel> pageStore = BehaviorSubject.m();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    GridListingsPresenter() {}

    @Override
    public void onStart() {
        // Uses the same cancel-then-resubscribe pairing as the feed presenter. The result goes
        // into subscriptions, which is separate from disposables, and detach handles both.
        Disposable subscription = listingsStore.loadNextPage()
            .b(ignored -> {
                // stateSubscription is still null if onStart runs before any attach, which is why
                // cancelSubscription checks for null.
                cancelSubscription();
                ListingsMapViewModel state = pageStore.n();
                pageStore.b(state.withLoading(true));
            })
            .a((io.reactivex.functions.Action) this::subscribeToStore)
            .a((Consumer<ListingsLoadedEvent>) loadedEvent -> {
                List<ListingModel> listings = loadedEvent.getListings();
                boolean hasMore = loadedEvent.hasMore();
                ListingsMapViewModel state;
                if (loadedEvent.isFirstPage()) {
                    state = pageStore.n().withNewListings(listings, hasMore);
                } else {
                    state = pageStore.n().withMoreListings(listings, hasMore);
                }
                pageStore.b(state);
            }, this::showError);
        subscriptions.b(subscription);
    }

    @Override
    public void loadPage(long page) {
        // Only the page number changes. Listings and hasMore stay as they are in the current
        // state.
        ListingsMapViewModel state = pageStore.n().withPage(page);
        pageStore.b(state);
    }

    @Override
    public void attach(ListingsMapView view) {
        this.view = view;
        loadInitialState();
        subscribeToStore();
        // Cleared after the first attach so that a reattached view keeps the existing state
        // instead of reseeding it from the store and the counter.
        firstPage = false;
    }

    @Override
    public void onMapMoved(long latitude, long longitude) {
        String keywords = listingsStore.getKeywords();
        view.openMap(latitude, longitude, keywords);
    }

    private void subscribeToStore() {
        stateSubscription = listingsStore.getLoadedEvents()
            .f(loadedEvent -> {
                List<ListingModel> listings = loadedEvent.getListings();
                boolean hasMore = loadedEvent.hasMore();
                if (loadedEvent.isFirstPage()) {
                    return pageStore.n().withNewListings(listings, hasMore);
                } else {
                    return pageStore.n().withMoreListings(listings, hasMore);
                }
            }).c((Consumer<ListingsMapViewModel>) pageStore::b);

        disposables.b(stateSubscription);
    }

    private void loadInitialState() {
        disposables.b(pageStore.a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).c((Consumer<ListingsMapViewModel>) view::render));
        // The store's listings and hasMore are read inside the lambda. The seed therefore reflects
        // the store at the moment the count arrives, not at attach time.
        if (firstPage) {
            session.getCount().d(initialPage -> {
                List<ListingModel> listings = listingsStore.getListings();
                boolean hasMore = listingsStore.isHasMore();
                pageStore.b(ListingsMapViewModel.createInitial(listings, hasMore, initialPage.intValue()));
            });
        }
    }

    private void cancelSubscription() {
        if (stateSubscription != null) {
            stateSubscription.b();
        }
    }

    /**
     * view is null after detach. An error arriving then is dropped.
     */
    private void showError(Throwable error) {
        if (view != null) {
            view.showError(ErrorClassifier.classifyError(error));
        }
    }

    @Override
    public void detach() {
        disposables.c();
        subscriptions.c();
        view = null;
    }
}
