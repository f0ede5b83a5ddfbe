/*
 * Maintains a listings feed state in a BehaviorSubject, rendered on the main thread, built from an
 * immediate snapshot of the store at attach and then from the store's loaded events. onStart loads
 * the next page, pausing the live event subscription while loading and reopening it afterward if a
 * view is attached. toViewState turns each event into state: first pages replace the items and set
 * header, footer and the first-request flag, later pages append, and every non-empty page gets one
 * ad item inserted at a random position.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsFeedPresenter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsFeedView;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLoadedEvent;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.AdsManager;
import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsFeedViewModel;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.uimodel.RelatedSearchesModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MapListingsPresenter implements ListingsFeedPresenter {

    com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore;
    CounterController session;
    AdsManager adsManager;

    /**
     * Chooses the ad position within each page.
     */
    private Random random = new Random();
    private ListingsFeedView view;
    private final BehaviorSubject<ListingsFeedViewModel> stateSubject = BehaviorSubject.create();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Starts already disposed so the dispose call in onStart does nothing before the first
     * subscribeToStore, and no null check is needed.
     */
    private Disposable stateSubscription = io.reactivex.disposables.Disposables.disposed();

    MapListingsPresenter() {
    }

    @Override
    public void onStart() {
        Disposable subscription = listingsStore.loadNextPage()
            .doOnSubscribe(disposable -> {
                // Pauses the live store subscription so this chain alone applies the page, then
                // shows the loading footer; getValue relies on attach having emitted the initial
                // state.
                stateSubscription.dispose();
                stateSubject.onNext(stateSubject.getValue().withLoadingFooter());
            })
            .map(this::toViewState)
            .doFinally(() -> {
                // Reopens the live subscription after success, error or disposal, only while a
                // view is attached.
                if (view != null) {
                    subscribeToStore();
                }
            })
            .subscribe(stateSubject::onNext, error -> view.showError(ErrorClassifier.classifyError(error)));

        disposables.add(subscription);
    }

    @Override
    public void attach(ListingsFeedView view) {
        this.view = view;
        loadInitialState();
        subscribeToStore();
    }

    @Override
    public void onMapMoved(long latitude, long longitude) {
        String keywords = listingsStore.getKeywords();
        view.openMap(latitude, longitude, keywords);
    }

    private void subscribeToStore() {
        stateSubscription = listingsStore.getLoadedEvents()
            .map(this::toViewState)
            .subscribe(stateSubject::onNext);
        disposables.add(stateSubscription);
    }

    private void loadInitialState() {
        // The renderer subscribes before the snapshot is emitted, so the view receives the initial
        // state as soon as it is pushed.
        disposables.add(stateSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(view::render));
        List<ListingModel> listings = listingsStore.getListings();
        boolean hasMore = listingsStore.getHasMore();
        // The initial state is emitted right away from the store's current listings, without
        // waiting on the session.
        stateSubject.onNext(ListingsFeedViewModel.createInitial(listings, hasMore));
    }

    private ListingsFeedViewModel toViewState(ListingsLoadedEvent loadedEvent) {
        List<ListingModel> listings = loadedEvent.getListings();
        boolean hasMore = loadedEvent.hasMore();
        AutoCorrectionModel autoCorrection = loadedEvent.getAutoCorrection();
        RelatedSearchesModel relatedSearches = loadedEvent.getRelatedSearches();
        // Keywords from the event are applied whether or not it is the first page.
        ListingsFeedViewModel state = stateSubject.getValue().withKeywords(loadedEvent.getSearchInfo());
        if (loadedEvent.isFirstPage()) {
            return state.withItems(withRandomAd(listings), hasMore)
                .withHeader(autoCorrection)
                .withFooter(relatedSearches)
                .withFirstRequest(true);
        }
        return state.withAppendedItems(withRandomAd(listings), hasMore).withFirstRequest(false);
    }

    private List<NotificationItem> withRandomAd(List<ListingModel> listings) {
        // An empty page returns an empty list with no ad, which also keeps nextInt from a zero
        // bound, where it throws.
        if (listings.isEmpty()) {
            return Collections.emptyList();
        }

        ArrayList<NotificationItem> gallery = new ArrayList<>(listings);
        // nextInt(size) yields 0 to size-1, so the ad never lands after the last listing. Example:
        // 3 listings give an index of 0, 1 or 2 and a list of 4 items.
        gallery.add(random.nextInt(listings.size()), adsManager.createAdItem());
        return gallery;
    }

    @Override
    public void detach() {
        // disposables holds both the render subscription and the store subscription. They are
        // handled here after the view reference is dropped.
        view = null;
        disposables.clear();
    }
}
