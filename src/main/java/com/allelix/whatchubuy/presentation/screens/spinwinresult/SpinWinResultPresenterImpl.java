/*
 * Keeps the screen state as SpinWinResultViewModel values in a BehaviorSubject and pushes each
 * distinct one to the view on the main thread. attach subscribes the view first, then either uses
 * the prize from the intent or fetches it by win id, emitting a loading state before the fetched
 * one. submitPhoneNumber sends the number with the win id through redeemRepository and, on
 * success, turns the claim info on. detach drops every subscription and the view.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.domain.model.spin.ItemDetail;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.TagLoader;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.viewmodel.SpinWinResultViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class SpinWinResultPresenterImpl implements SpinWinResultPresenter {

    ItemDetailFetcher spinWinRepository;
    TagLoader redeemRepository;

    private SpinWinResultView view;

    /**
     * Seeded with the value from builder(), so getValue always has a state to derive the next one
     * from.
     */
    private final BehaviorSubject<SpinWinResultViewModel> stateSubject =
            BehaviorSubject.createDefault(SpinWinResultViewModel.builder());
    private final CompositeDisposable disposables = new CompositeDisposable();

    SpinWinResultPresenterImpl() {
    }

    @Override
    public void attach(final SpinWinResultView view) {
        this.view = view;
        // observeState must run after view is set, because view::handleResultEvent captures the
        // view at the moment of subscription.
        observeState();
        showInitialState();
    }

    @Override
    public void detach() {
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // attach can add new ones.
        disposables.clear();
        view = null;
    }

    private void showInitialState() {
        final ItemDetail result = view.getResult();
        // When the intent carries a prize, the sound plays and no fetch is made; the fetch path
        // never plays the sound.
        if (result != null) {
            view.playWinSound();
            stateSubject.onNext(stateSubject.getValue().withResult(result).withLoading(false));
        } else {
            fetchWinResult();
        }
    }

    private void fetchWinResult() {
        // startWith emits the loading state before the request completes, and map builds the
        // loaded state from whatever state is current when the item arrives.
        final Disposable disposable = spinWinRepository.fetchItemDetail(view.getWinId())
            .toObservable()
            .map(real -> stateSubject.getValue().withResult(real).withLoading(false))
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(stateSubject.getValue().withLoading(true))
            .doOnError(throwable -> view.showErrorAndFinish(ErrorClassifier.classifyError(throwable)))
            .subscribe(stateSubject::onNext);
        disposables.add(disposable);
    }

    private void observeState() {
        // distinctUntilChanged relies on the view model's equals, so a state equal to the previous
        // one does not reach handleResultEvent.
        final Disposable disposable = stateSubject.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::handleResultEvent);
        disposables.add(disposable);
    }

    @Override
    public void submitPhoneNumber(final String value) {
        // A submission is ignored until a prize is present in the state.
        if (stateSubject.getValue().getResult() == null) {
            return;
        }
        // The claim info shows only once the redeem is accepted; a refused one leaves the redeem
        // actions for another try.
        final Disposable disposable = redeemRepository
            .loadTag(view.getWinId(), value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> stateSubject.onNext(stateSubject.getValue().withShowClaimInfo(true)),
                ErrorClassifier::classifyError);
        disposables.add(disposable);
    }
}
