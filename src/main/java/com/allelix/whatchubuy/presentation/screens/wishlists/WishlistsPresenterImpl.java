/*
 * Drives the wishlists screen by keeping one immutable view model in a behavior subject and
 * pushing each new value to the view. attach stores the view, starts rendering the state and
 * checks login, which leads to refresh. refresh loads either a stored wishlist or the own
 * wishlists, then reloads on each repository change event. Write operations go through
 * subscribeWithLoading, which marks loading and reports errors. All subscriptions live in one
 * composite that detach clears, so attach must come before any call that touches the view.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistItemEvent;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;
import com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel.OwnWishlistsInfo;
import com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel.WishlistViewModel;
import com.allelix.whatchubuy.searches.SearchRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Logic for displaying wishlists
 */
public class WishlistsPresenterImpl implements WishlistsPresenter {

    // wishlist data
    private final BehaviorSubject<WishlistViewModel> state = BehaviorSubject.createDefault(WishlistViewModel.defaultState());
    /**
     * Holds every subscription made while attached, so clearing it in detach stops work started
     * for that view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // interactors
    SearchRepository wishlistInteractor;
    UserRepository userInteractor;
    private WishlistsView view;

    WishlistsPresenterImpl() {
    }

    private void loadInitialWishlist() {
        // Reads the view, so this needs attach to have set it. An id of 0 loads the own wishlists
        // with the loading flag shown; any other id loads that single wishlist.
        long storedId = view.getStoredWishlistId();
        if (storedId == 0) {
            loadWishlists(false);
        } else {
            loadWishlistById(storedId);
        }
    }

    private void observeSessionChanges() {
        // Each change event reloads the own wishlists as a soft load: no loading state first and
        // no animation in the result.
        Disposable disposable = wishlistInteractor.observeChanges().subscribe(event -> {
            loadWishlists(true);
        });
        disposables.add(disposable);
    }

    private void observeState() {
        // distinctUntilChanged compares view models with equals, so a state equal to the previous
        // one is not shown again; the behavior subject replays its current value, so the view
        // first gets whatever state exists when this subscribes.
        Disposable disposable = state.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::showState);

        disposables.add(disposable);
    }

    @Override
    public void showDefaultWishlist() {
        WishlistViewModel currentState = state.getValue();
        OwnWishlistsInfo wishlistsInfo = currentState.getOwnWishlistsInfo();
        // Before any load has filled the own wishlists this does nothing; otherwise it opens the
        // page with access 0 and throws IllegalArgumentException if none exists.
        if (wishlistsInfo != null) {
            WishlistPage defaultWishlist = wishlistsInfo.getWishlistByAccess(0);
            view.showWishlist(defaultWishlist.getId());
        }
    }

    @Override
    public void removeWishlist(long searchId) {
        subscribeWithLoading(wishlistInteractor.restoreSearch(searchId));
    }

    @Override
    public void loadWishlistByUsername(String username) {
        subscribeWithLoading(wishlistInteractor.removeSearchByName(username));
    }

    @Override
    public void loadWishlistForUser(String username) {
        WishlistViewModel currentState = state.getValue();

        // The repository is told to add to the own wishlists only when the selected type is 0.
        boolean addToOwn = currentState.getWishlistType() == 0;
        subscribeWithLoading(wishlistInteractor.saveSearch(username, addToOwn, 5, null));
    }

    @Override
    public void attach(WishlistsView view) {
        this.view = view;

        // view::showState binds the view held at this point, which is why the field is assigned
        // first.
        observeState();

        // make sure that we're logged in to start getting wishlist content
        Disposable subscription = userInteractor.isLoggedIn().subscribe(
            loggedIn -> {
                if (loggedIn) {
                    refresh();
                } else {
                    view.showEmptyState();
                }
            }
        );

        disposables.add(subscription);
    }

    @Override
    public void refresh() {
        loadInitialWishlist();
        observeSessionChanges();
    }

    @Override
    public void loadPersonWishlist(long searchId) {
        subscribeWithLoading(wishlistInteractor.deleteSearch(searchId));
    }

    @Override
    public void selectWishlist(int wishlistType) {
        // Only the type changes and animate is set; picking the type already shown while animating
        // yields an equal state that the view skips.
        WishlistViewModel nextState = state.getValue()
            .withWishlistType(wishlistType);

        state.onNext(nextState);
    }

    @Override
    public void saveWishlist(long wishlistId, boolean positiveList, int wishlistType, String description) {
        subscribeWithLoading(wishlistInteractor.updateSearch(wishlistId, positiveList, wishlistType, description));
    }

    private void loadWishlistById(long id) {
        WishlistViewModel oldState = state.getValue()
            .withLoading(true);
        state.onNext(oldState);

        Disposable subscription = wishlistInteractor.loadSearch(id).map(
            header -> {
                // Reads the state when the result arrives, not when the request began, so changes
                // made meanwhile, such as a new selected type, are kept.
                WishlistViewModel currentState = state.getValue();
                WishlistViewModel nextState = currentState.withPersonWishlist(header);
                return nextState;
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(state::onNext, error -> {
                int errorMessageId = ErrorClassifier.classifyError(error);

                view.showError(errorMessageId);

                WishlistViewModel nextState = state.getValue().withLoading(false);
                state.onNext(nextState);
            });

        disposables.add(subscription);
    }

    private void loadWishlists(boolean softLoad) {
        // A soft load skips the loading state so the list refreshes without showing progress.
        if (!softLoad) {
            WishlistViewModel loadingState = state.getValue().withLoading(true);
            state.onNext(loadingState);
        }

        // zip waits for both the wishlists and the current user; if either fails, the error branch
        // runs and nothing is merged. The user's image url goes into the own wishlists info, and
        // animate is the reverse of softLoad.
        Disposable subscription = Single.zip(wishlistInteractor.loadSearches(),
            userInteractor.getCurrentUser(),
            (wishlists, user) -> state.getValue().withWishlists(wishlists, user.getImageUrl(), !softLoad)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(state::onNext,
                error -> {
                    int errorMessageId = ErrorClassifier.classifyError(error);

                    view.showError(errorMessageId);
                    WishlistViewModel loadingState = state.getValue().withLoading(false);
                    state.onNext(loadingState);
                });

        disposables.add(subscription);
    }

    @Override
    public void handleItemEvent(WishlistItemEvent event) {
        WishlistViewModel currentState = state.getValue();
        // The selected type plus the event's item name and success flag go to whichever view
        // method the event type picks; other types get no call.
        Details details = Details.create(
            currentState.getWishlistType(),
            event.getItemName(), event.isSuccess());

        switch (event.getEventType()) {
            case 319:
                view.showWishlistCreated(event.getWishlistName(), details);
                break;

            case 520:
                view.showWishlistUpdated(event.getUpdatedWishlistId(), details);
                break;

            case 692:
                view.showWishlistDeleted(event.getDeletedWishlistId(), details);
                break;

            default:
                // ignore
                break;
        }
    }

    @Override
    public void updateWishlistById(long wishlistId, boolean positiveList, int wishlistType, String description) {
        subscribeWithLoading(wishlistInteractor.updateSearchById(wishlistId, positiveList, wishlistType, description));
    }

    @Override
    public void createWishlistByName(String name, boolean positiveList, int wishlistType, String description) {
        subscribeWithLoading(wishlistInteractor.saveSearch(name, positiveList, wishlistType, description));
    }

    private void subscribeWithLoading(Completable operation) {
        // Loading is set on subscribe; on error, on the main thread, a message is shown and
        // loading cleared, then onErrorComplete turns the error into completion.
        Disposable subscription = operation.doOnSubscribe(
            disposable -> {
                WishlistViewModel oldState = state.getValue();
                state.onNext(oldState.withLoading(true));
            }
        ).observeOn(AndroidSchedulers.mainThread()).doOnError(
            error -> {
                int errorMessageId = ErrorClassifier.classifyError(error);

                view.showError(errorMessageId);

                WishlistViewModel oldState = state.getValue();
                state.onNext(oldState.withLoading(false));
            }
        ).onErrorComplete().subscribe();

        disposables.add(subscription);
    }

    @Override
    public void detach() {
        // clear disposes the held subscriptions but keeps the composite usable, so a later attach
        // can add new ones.
        disposables.clear();
        this.view = null;
    }
}
