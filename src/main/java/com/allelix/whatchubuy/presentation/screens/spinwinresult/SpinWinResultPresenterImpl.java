package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.domain.models.spin.ItemDetail;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.TagLoader;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.viewmodel.SpinWinResultViewModel;

import e.b.b.b_2;
import e.b.c.f_2;
import e.b.j.a_2;

public class SpinWinResultPresenterImpl implements SpinWinResultPresenter {

    ItemDetailFetcher spinWinRepository;
    TagLoader redeemRepository;

    private SpinWinResultView view;

    private final a_2<SpinWinResultViewModel> stateSubject =
            a_2.e(SpinWinResultViewModel.createDefault());
    private final e.b.b.a_2 disposables = new e.b.b.a_2();

    SpinWinResultPresenterImpl() {
    }

    @Override
    public void attach(final SpinWinResultView view) {
        // The view is set first because showInitialState and fetchWinResult both read from it.
        this.view = view;
        observeState();
        showInitialState();
    }

    @Override
    public void detach() {
        disposables.c();
        view = null;
    }

    private void showInitialState() {
        // A result passed in the intent is shown at once with the win sound. Otherwise it is
        // fetched by win id, and a fetched result plays no sound.
        final ItemDetail result = view.getResult();
        if (result != null) {
            view.playWinSound();
            stateSubject.b(stateSubject.n().withResult(result).withLoading(false));
        } else {
            fetchWinResult();
        }
    }

    private void fetchWinResult() {
        final b_2 disposable = spinWinRepository.fetchItemDetail(view.getWinId())
            .f()
            .f(real -> stateSubject.n().withResult(real).withLoading(false))
            .a(e.b.a.b.b_2.a())
            .d(stateSubject.n().withLoading(true))
            .a((f_2<Throwable>) throwable -> view.getErrorMessage(ErrorClassifier.classifyError(throwable)))
            .c((f_2<SpinWinResultViewModel>) stateSubject::b);
        disposables.b(disposable);
    }

    private void observeState() {
        final b_2 disposable = stateSubject.b()
            .a(e.b.a.b.b_2.a())
            .c((f_2<SpinWinResultViewModel>) view::handleResultEvent);
        disposables.b(disposable);
    }

    @Override
    public void submitPhoneNumber(final String value) {
        // Ignored while the state holds no result, so no redeem call goes out for an unknown
        // prize.
        if (stateSubject.n().getResult() == null) {
            return;
        }
        final b_2 disposable = redeemRepository
            .loadTag(view.getWinId(), value)
            .d();
        disposables.b(disposable);
        stateSubject.b(stateSubject.n().withShowClaimInfo(true));
    }
}
