/*
 * The presenter keeps the spin screen's state in a BehaviorSubject. attach subscribes the view to
 * that subject and then loads the campaign's prizes. getResult fetches the win's item detail when
 * the machine is started. Every load pushes a new state, so the view is redrawn from the subject
 * alone, and detach cancels all subscriptions.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.SearchResultsFetcher;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.viewmodel.SpinSlotMachineViewModel;
import com.allelix.whatchubuy.helpers.ErrorClassifier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class SpinSlotMachinePresenterImpl implements SpinSlotMachinePresenter {
    /**
     * Starts from a default state and replays the latest state to each new subscriber, so
     * renderState draws at least once.
     */
    private final BehaviorSubject<SpinSlotMachineViewModel> viewState = BehaviorSubject.createDefault(SpinSlotMachineViewModel.createDefault());
    private final CompositeDisposable disposables = new CompositeDisposable();
    UserRepository spinRecorder;
    SearchResultsFetcher prizesRepository;
    ItemDetailFetcher spinRepository;
    private SpinSlotMachineView view;

    SpinSlotMachinePresenterImpl() {}

    private void loadPrizes() {
        // The loading state given to startWith is taken from viewState when the chain is built,
        // before the fetch starts. The mapped state reads viewState again when the prizes arrive,
        // so flags changed in the meantime are kept.
        Disposable disposable =
                prizesRepository.fetchSearchResults(view.getCampaignId())
                        .toObservable()
                        .map(prizes -> viewState.getValue().withPrizes(prizes).withLoading(false))
                        .startWith(viewState.getValue().withLoading(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> view.showErrorAndFinish(ErrorClassifier.classifyError(error)))
                        .subscribe(viewState::onNext);
        disposables.add(disposable);
    }

    private void renderState() {
        // Consecutive equal states are skipped, so the view is redrawn only when something
        // changed.
        Disposable disposable =
                viewState.distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::handleResultEvent);
        disposables.add(disposable);
    }

    @Override
    public void getResult() {
        // observeOn comes before map, so recording the win and calling showWinResult run on the
        // main thread. The onErrorReturnItem fallback is computed when getResult is called, so a
        // failure restores that earlier snapshot with the machine's loading flag off.
        Disposable disposable = spinRepository.fetchItemDetail(view.getWinId())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .map(itemDetail -> {
                    spinRecorder.setCreatedAt(view.getWinId());
                    view.showWinResult(itemDetail);
                    return viewState.getValue().withSlotMachineLoading(false);
                })
                .startWith(viewState.getValue().withSlotMachineLoading(true))
                .doOnError(error -> view.showError(ErrorClassifier.classifyError(error)))
                .onErrorReturnItem(viewState.getValue().withSlotMachineLoading(false))
                .subscribe(viewState::onNext);
        disposables.add(disposable);
    }

    @Override
    public void attach(SpinSlotMachineView view) {
        // The view must be set before either call: loadPrizes reads the campaign id from it, and
        // renderState pushes states to it.
        this.view = view;
        renderState();
        loadPrizes();
    }

    @Override
    public void detach() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // attach can add new ones.
        disposables.clear();
        view = null;
    }
}
