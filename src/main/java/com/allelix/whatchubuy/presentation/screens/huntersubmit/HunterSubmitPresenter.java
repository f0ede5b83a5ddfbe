/*
 * Drives a multi-step listing submission screen by keeping one immutable HunterSubmissionViewModel
 * in a BehaviorSubject and replacing it on every user action. Each public action reads the current
 * value, derives a changed copy and pushes it with onNext, while observeState forwards distinct
 * values to the view on the main thread. attach must run before any action that touches the view,
 * because it stores the view and starts both the state stream and the nearby-store load. detach
 * cancels every subscription and drops the view. submitListing checks the current user first, then
 * sends one of two submit calls depending on whether a store was selected.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import android.net.Uri;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.ItemListRepository;
import com.allelix.whatchubuy.e.f.ListingCreator;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.common.model.Store;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.model.HunterSubmissionViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class HunterSubmitPresenter implements HunterSubmissionPresenter {

    /**
     * Injected through package-private field access after construction, so all five of these are
     * null until the factory or members injector has run.
     */
    ListingCreator submitInteractor;
    ItemListRepository storeInteractor;
    UserRepository nearbyStoresInteractor;
    AnalyticsEvents analytics;
    CounterController navigator;

    /**
     * Starts with HunterSubmissionViewModel.empty(), so getValue() is never null and every action
     * can read and copy the current state.
     */
    private final BehaviorSubject<HunterSubmissionViewModel> state;
    /**
     * Holds every live subscription so detach can cancel them together; clear() leaves the
     * container usable for a later attach.
     */
    private final CompositeDisposable disposables;
    private HunterSubmissionView view;
    /**
     * The submit request in flight, kept separately so a new submit can cancel the previous one
     * before starting.
     */
    private Disposable pendingSubscription;

    HunterSubmitPresenter() {
        state = BehaviorSubject.createDefault(HunterSubmissionViewModel.empty());
        disposables = new CompositeDisposable();
    }

    @Override
    public void selectStep(int step) {
        // No range check is made: any int becomes the step, and passing the current step yields an
        // equal model that distinctUntilChanged does not re-render.
        HunterSubmissionViewModel viewModel = state.getValue()
                .withStep(step);
        state.onNext(viewModel);
    }

    @Override
    public void confirmStep() {
        HunterSubmissionViewModel viewModel = state.getValue();
        // While editing, confirming returns to the overview (step 7) with edit cleared; otherwise
        // the flow moves to step 2, for example from step 1 after a picture is set.
        if (viewModel.isEdit()) {
            viewModel = viewModel.toSubmitted();
            state.onNext(viewModel);
        } else {
            viewModel = viewModel.withStep(2);
            state.onNext(viewModel);
        }
    }

    @Override
    public void verifyStoreInfo(String store, String location, String need) {
        HunterSubmissionViewModel viewModel = state.getValue();
        // In edit mode the three values are stored without a step change and toSubmitted then
        // lands on step 7; outside edit mode withStoreInfo moves to step 6.
        if (viewModel.isEdit()) {
            viewModel = viewModel.withContactDetails(store, location, need).toSubmitted();
            state.onNext(viewModel);
        } else {
            viewModel = viewModel.withStoreInfo(store, location, need);
            state.onNext(viewModel);
        }
    }

    @Override
    public void submitListing() {
        // Looks up the current user before sending anything: a disabled user is sent to
        // checkLogin, and any lookup error is classified and routed to the login screen instead of
        // submitting.
        Disposable disposable = nearbyStoresInteractor.getCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user.isDisabled()) {
                        view.checkLogin();
                    } else {
                        sendSubmitRequest();
                    }
                }, error -> {
                    ErrorClassifier.classifyError(error);
                    view.showLoginScreen();
                });
        disposables.add(disposable);
    }

    @Override
    public void submitStoreInfo(String store, String location, String need) {
        HunterSubmissionViewModel viewModel = state.getValue();
        // The three arguments fill listing name, price and description in that order; both
        // branches end on step 7, and the edit branch also clears the edit flag.
        if (viewModel.isEdit()) {
            viewModel = viewModel.withListingInfo(store, location, need).toSubmitted();
            state.onNext(viewModel);
        } else {
            viewModel = state.getValue().withListingDetails(store, location, need);
            state.onNext(viewModel);
        }
    }

    @Override
    public void selectStoreItem(Store store) {
        // Selecting a store moves to step 3; whether a selected store is present later decides
        // which submit call buildSubmitRequest makes.
        HunterSubmissionViewModel viewModel = state.getValue()
                .withSelectedStore(store);
        state.onNext(viewModel);
    }

    @Override
    public void searchStores(String query) {
        // Each query is stored as the store name and moves the flow to step 4.
        HunterSubmissionViewModel viewModel = state.getValue()
                .withStoreName(query);
        state.onNext(viewModel);
    }

    @Override
    public void editDetails() {
        // editDetails, editPicture and editStore set the edit flag and jump back to steps 6, 1 and
        // 2, so the next confirm or save returns to step 7 through toSubmitted.
        HunterSubmissionViewModel viewModel = state.getValue()
                .toReviewStep();
        state.onNext(viewModel);
    }

    @Override
    public void editPicture() {
        HunterSubmissionViewModel viewModel = state.getValue()
                .toStepOne();
        state.onNext(viewModel);
    }

    @Override
    public void editStore() {
        HunterSubmissionViewModel viewModel = state.getValue()
                .toStepTwo();
        state.onNext(viewModel);
    }

    @Override
    public void selectStore(LatLon location, String address) {
        // Records the chosen coordinates and address and moves to step 5; these are what
        // submitWithLocation sends when no store is selected.
        HunterSubmissionViewModel viewModel = state.getValue()
                .withLocation(location, address);
        state.onNext(viewModel);
    }

    @Override
    public void saveStoreDetails(String specificLocation, String contactInfo) {
        HunterSubmissionViewModel viewModel = state.getValue();
        // Reads the name from the selected store, so a store must have been selected before this
        // is called.
        String storeName = viewModel.getSelectedStore().getName();
        if (viewModel.isEdit()) {
            viewModel = viewModel.withContactDetails(storeName, specificLocation, contactInfo).toSubmitted();
            state.onNext(viewModel);
        } else {
            viewModel = viewModel.withStoreInfo(storeName, specificLocation, contactInfo);
            state.onNext(viewModel);
        }
    }

    @Override
    public void setPicture(Uri uri) {
        // A null picture is ignored and the state stays as it was; otherwise the picture is stored
        // and the step becomes 1.
        if (uri == null) return;
        HunterSubmissionViewModel viewModel = state.getValue()
                .withPicture(uri);
        state.onNext(viewModel);
    }

    @Override
    public void attach(HunterSubmissionView view) {
        // The view is set before observeState because the method reference there binds to whatever
        // view is held at that moment.
        this.view = view;
        observeState();
        loadNearbyStores();
    }

    @Override
    public void detach() {
        // Cancels state rendering, the store load, any user lookup and any pending submit;
        // pendingSubscription still points at the disposed request, which the next
        // sendSubmitRequest disposes again without effect.
        disposables.clear();
        view = null;
    }

    private Completable buildSubmitRequest() {
        // Reads state at call time, so the request carries the values present when submitting; the
        // view must be attached because the search id comes from it.
        HunterSubmissionViewModel viewModel = state.getValue();
        Store store = viewModel.getSelectedStore();
        // With no selected store, the manually entered location, name and address are sent, using
        // the raw getStoreName2 and getStoreAddress2 values rather than their fallback variants.
        if (store == null) {
            return submitInteractor.submitWithLocation(
                    viewModel.getSpecificLocation(),
                    viewModel.getContactInfo(),
                    viewModel.getStoreLocation(),
                    viewModel.getStoreName2(),
                    viewModel.getStoreAddress2(),
                    view.getSearchId(),
                    viewModel.getListingName(),
                    viewModel.getPrice(),
                    viewModel.getDescription(),
                    viewModel.getPicture()
            );
        } else {
            // With a selected store, its external id and id identify it, and the entered location
            // and contact come from state.
            return submitInteractor.submitPhotos(
                    store.getExternalId(),
                    store.getId(),
                    viewModel.getSpecificLocation(),
                    viewModel.getContactInfo(),
                    view.getSearchId(),
                    viewModel.getListingName(),
                    viewModel.getPrice(),
                    viewModel.getDescription(),
                    viewModel.getPicture()
            );
        }
    }

    private void loadNearbyStores() {
        // Maps the loaded items to stores and merges them into the state current at emission time,
        // so fields changed during loading are kept; rendering still happens on the main thread
        // through observeState.
        Disposable disposable = storeInteractor.loadItems()
                .map(Store::fromList)
                .map(stores -> state.getValue()
                        .withNearbyStores(stores))
                .subscribe(state::onNext, ErrorClassifier::classifyError);
        disposables.add(disposable);
    }

    private void closeView() {
        // Both helpers check the view because detach sets it to null.
        if (view != null) view.close();
    }

    private void showError(int code) {
        if (view != null) view.showError(code);
    }

    private void setSubmitting(boolean isSubmitting) {
        // Only the submitting flag changes; the step and all entered data stay as they are.
        HunterSubmissionViewModel viewModel = state.getValue().withSubmitting(isSubmitting);
        state.onNext(viewModel);
    }

    private void sendSubmitRequest() {
        // Disposing any earlier request first keeps this presenter to at most one submit in
        // flight.
        if (pendingSubscription != null) pendingSubscription.dispose();
        // buildSubmitRequest runs immediately here, and doOnSubscribe raises the submitting flag
        // as soon as the request is subscribed, before any result arrives.
        pendingSubscription = buildSubmitRequest()
                .doOnSubscribe(disposable -> setSubmitting(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // On success the submitting flag stays raised; the screen is closed and the
                    // listing name is read from state for analytics.
                    navigator.useFirst();
                    closeView();
                    analytics.logListingSubmitted(state.getValue().getListingName());
                }, error -> {
                    // On failure the flag is lowered so the user can try again, and the classified
                    // error code is passed to the view.
                    setSubmitting(false);
                    showError(ErrorClassifier.classifyError(error));
                });
        disposables.add(pendingSubscription);
    }

    private void observeState() {
        // distinctUntilChanged relies on the value equality of HunterSubmissionViewModelImpl, so
        // actions that produce an equal model cause no re-render.
        Disposable disposable = state.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::handleResultEvent);
        disposables.add(disposable);
    }
}
