package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.e.f.FilteredItemRepository;
import com.allelix.whatchubuy.e.f.PlaceRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel.SlotMachineViewModel;

import e.b.b.b_2;
import e.b.c.f_2;
import e.b.j.a_2;

public class SlotMachinePresenterImpl implements SlotMachinePresenter {

    FilteredItemRepository useCase;
    PlaceRepository resultUseCase;
    UserRepository matchTracker;

    private SlotMachineView view;

    /**
     * Single source of screen state, seeded with the initial state. Both loads write their new
     * states into it.
     */
    private final a_2<SlotMachineViewModel> stateSubject = a_2.e(SlotMachineViewModel.initialState());
    private final e.b.b.a_2 disposables = new e.b.b.a_2();

    SlotMachinePresenterImpl() {

    }

    @Override
    public void attach(SlotMachineView view) {
        this.view = view;

        // State is bound before prizes load, so the view is already listening when loading starts.
        bindState();
        loadPrizes();
    }

    @Override
    public void detach() {
        disposables.c();
        view = null;
    }

    // Loads the prizes for the new level; the screen shows loading until they arrive
    private void loadPrizes() {
        b_2 disposable = useCase.loadFilteredItems(view.getNewLevel())
                .f()
                .f(itemsList -> stateSubject.n().withPrizes(itemsList).withLoading(false))
                .d(stateSubject.n().withLoading(true))
                .a(e.b.a.b.b_2.a())
                .a((f_2<Throwable>) throwable -> view.getErrorMessage(ErrorClassifier.classifyError(throwable)))
                .c((f_2<SlotMachineViewModel>) stateSubject::b);

        disposables.b(disposable);
    }

    private void bindState() {
        b_2 disposable = stateSubject.b()
                .a(e.b.a.b.b_2.a())
                .c((f_2<SlotMachineViewModel>) view::handleResultEvent);

        disposables.b(disposable);
    }

    // Requests the spin result; the slot machine shows loading until it arrives or fails
    @Override
    public void getResult() {
        // The same spin id read from the view is used both for the request and for matchTracker.
        // Errors here go to showError, whereas loadPrizes uses getErrorMessage.
        b_2 disposable = resultUseCase.loadPlace(view.getSpinId())
                .a(e.b.a.b.b_2.a())
                .f()
                .f(result -> {
                    // The spin id is recorded before the view starts its spin.
                    matchTracker.setModifiedAt(view.getSpinId());
                    view.showSpinResult(result);
                    return stateSubject.n().withSlotMachineLoading(false);
                })
                .d(stateSubject.n().withSlotMachineLoading(true))
                .a((f_2<Throwable>) throwable -> view.showError(ErrorClassifier.classifyError(throwable)))
                .c(stateSubject.n().withSlotMachineLoading(false))
                .c((f_2<SlotMachineViewModel>) stateSubject::b);

        disposables.b(disposable);
    }
}
