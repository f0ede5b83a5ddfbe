/*
 * Drives the wishlist share screen through a BehaviorSubject that holds the latest
 * ShareWishlistViewModel. attach subscribes the view to that subject, seeds it with an initial
 * model and starts loading the search title, whose result becomes the model's image URL. Each
 * share action reads the current model's image URL, asks LinkService for a link for its channel
 * and hands that link to the view, or reports a failure. Every subscription goes into one
 * CompositeDisposable, which detach clears.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.domain.interactors.links.LinkService;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.viewmodel.ShareWishlistViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class SharePresenterImpl implements SharePresenter {

    /**
     * Both services must be set before attach; every method below uses them without null checks.
     */
    SearchRepository wishlistService;
    LinkService shareLinkInteractor;

    /**
     * Holds the latest model, so getValue returns the current state, and a new subscriber receives
     * that value at once.
     */
    private final BehaviorSubject<ShareWishlistViewModel> stateSubject = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private ShareView view;

    SharePresenterImpl() {}

    private void loadState() {

        final Disposable titleDisposable = wishlistService
                .getSearchTitle(view.getWishlistId())
                .doOnSubscribe(ignored -> stateSubject.onNext(stateSubject.getValue().withLoading()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recentWish -> stateSubject
                                .onNext(stateSubject.getValue().withImageUrl(recentWish)),
                        error -> {
                            // Load errors are shown as a message resource. The state goes back
                            // to the initial model pushed by attach, so loading ends.
                            stateSubject.onNext(ShareWishlistViewModel.builder());
                            int messageRes = ErrorClassifier.classifyError(error);
                            view.showError(messageRes);
                        }
                );

        disposables.add(titleDisposable);
    }

    private void observeState() {

        final Disposable stateDisposable = stateSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::handleResultEvent);

        disposables.add(stateDisposable);
    }

    @Override
    public void shareByEmail() {

        // Reads whatever model is current; while it reports loading, the activity keeps the share
        // buttons disabled.
        final ShareWishlistViewModel viewModel = stateSubject.getValue();
        final Disposable subscription = shareLinkInteractor
                .shareByEmail(viewModel.getImageUrl(), view.getWishlistId())
                .subscribe(
                        url -> view.shareByEmail(url),
                        error -> view.showSharingFailed()
                );

        disposables.add(subscription);
    }

    @Override
    public void shareBySms() {

        final ShareWishlistViewModel viewModel = stateSubject.getValue();
        final Disposable disposable = shareLinkInteractor.shareBySms(viewModel.getImageUrl(), view.getWishlistId())
                .subscribe(url -> view.shareBySms(url),
                        error -> view.showSharingFailed()
                );

        disposables.add(disposable);
    }

    @Override
    public void shareOnFacebook() {

        final ShareWishlistViewModel viewModel = stateSubject.getValue();
        final Disposable disposable = shareLinkInteractor.shareByFacebook(viewModel.getImageUrl(), view.getWishlistId())
                .subscribe(url -> view.shareOnFacebook(url),
                        error -> view.showSharingFailed()
                );

        disposables.add(disposable);
    }

    @Override
    public void shareByOther() {

        final ShareWishlistViewModel viewModel = stateSubject.getValue();
        final Disposable disposable = shareLinkInteractor.shareBySms(viewModel.getImageUrl(), view.getWishlistId())
                .subscribe(url -> view.shareByOther(url),
                        error -> view.showSharingFailed()
                );

        disposables.add(disposable);
    }

    @Override
    public void attach(ShareView view) {
        this.view = view;
        // Order matters: the view subscribes first, then the initial model is pushed, and only
        // then does loadState call getValue, which needs that model.
        observeState();
        stateSubject.onNext(ShareWishlistViewModel.builder());
        loadState();
    }

    @Override
    public void detach() {
        view = null;
        // clear disposes every pending subscription but leaves the container usable, so a later
        // attach can add new ones; the subject keeps its last model.
        disposables.clear();
    }
}
