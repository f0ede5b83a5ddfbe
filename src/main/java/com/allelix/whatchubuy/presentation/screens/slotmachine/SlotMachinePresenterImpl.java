/*
 * Keeps the slot machine screen's state in a BehaviorSubject of SlotMachineViewModel and lets the
 * attached view render each distinct state. attach binds the view to that subject and loads the
 * level's prizes. getResult fetches the spin's result, hands it to the view and clears the
 * slot-machine loading flag. detach disposes every subscription and drops the view.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.e.f.FilteredItemRepository;
import com.allelix.whatchubuy.e.f.PlaceRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel.SlotMachineViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class SlotMachinePresenterImpl implements SlotMachinePresenter {

    FilteredItemRepository useCase;
    PlaceRepository resultUseCase;
    UserRepository matchTracker;

    private SlotMachineView view;

    /**
     * Starts at initialState, so a subscriber always gets a current value; every update is built
     * from getValue() with one or two fields changed.
     */
    private final BehaviorSubject<SlotMachineViewModel> stateSubject = BehaviorSubject.createDefault(SlotMachineViewModel.initialState());
    private final CompositeDisposable disposables = new CompositeDisposable();

    SlotMachinePresenterImpl() {

    }

    @Override
    public void attach(SlotMachineView view) {
        this.view = view;

        // Binding before loading means the view gets the initial state and then the loading state,
        // since the subject replays only its latest value to later subscribers.
        bindState();
        loadPrizes();
    }

    @Override
    public void detach() {
        // clear disposes every subscription but leaves the container usable, so a later attach can
        // add new ones.
        disposables.clear();
        view = null;
    }

    // Loads the prizes for the new level; the screen shows loading until they arrive
    private void loadPrizes() {
        // The startWith state is read once, when the chain is built, while the map reads the
        // current value when the items arrive.
        Disposable disposable = useCase.loadFilteredItems(view.getNewLevel())
                .toObservable()
                .map(itemsList -> stateSubject.getValue().withPrizes(itemsList).withLoading(false))
                .startWith(stateSubject.getValue().withLoading(true))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.showErrorAndFinish(ErrorClassifier.classifyError(throwable)))
                .subscribe(stateSubject::onNext);

        disposables.add(disposable);
    }

    private void bindState() {
        // distinctUntilChanged skips a state equal to the one before it, as judged by
        // SlotMachineViewModel's equals.
        Disposable disposable = stateSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::handleResultEvent);

        disposables.add(disposable);
    }

    // Requests the spin result; the slot machine shows loading until it arrives or fails
    @Override
    public void getResult() {
        // The same spin id read from the view is used both for the request and for matchTracker.
        // Errors here go to showError, whereas loadPrizes uses showErrorAndFinish.
        Disposable disposable = resultUseCase.loadPlace(view.getSpinId())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .map(result -> {
                    // The map runs after observeOn, so this tracker call and showSpinResult run on
                    // the main thread.
                    matchTracker.setModifiedAt(view.getSpinId());
                    view.showSpinResult(result);
                    // On error, the state emitted instead is the one read when getResult was
                    // called, with only this flag cleared.
                    return stateSubject.getValue().withSlotMachineLoading(false);
                })
                .startWith(stateSubject.getValue().withSlotMachineLoading(true))
                .doOnError(throwable -> view.showError(ErrorClassifier.classifyError(throwable)))
                .onErrorReturnItem(stateSubject.getValue().withSlotMachineLoading(false))
                .subscribe(stateSubject::onNext);

        disposables.add(disposable);
    }
}
