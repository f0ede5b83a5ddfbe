/*
 * Loads sorted prize groups and keeps the result, a loading flag or a classified error in a
 * BehaviorSubject that the attached SearchesListener receives on the main thread through
 * onSearchSelected. The first attach seeds an empty state, starts the load and logs analytics;
 * later attaches replay the kept state and reload only when a detach cut a load short.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.SortedItemRepository;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.core.model.PrizeGroup;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesListener;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesScreen;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractRewardsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class HunterStatusPresenter implements SearchesScreen {

    SortedItemRepository repository;
    AnalyticsEvents analytics;

    private Disposable subscription;
    private SearchesListener view;
    /**
     * Stays true until the first attach ends. Later attaches rebind the view without logging again,
     * and reload only if a detach stopped a load before it finished.
     */
    private boolean firstLoad = true;
    /**
     * Set by detach when it disposes a load still running; cleared by the bindState that restarts
     * the load.
     */
    private boolean loadInterrupted = false;
    /**
     * No initial value; bindState pushes the empty state on the first attach before loadItems
     * reads getValue.
     */
    private final BehaviorSubject<AbstractRewardsViewModel> stateSubject = BehaviorSubject.create();
    private CompositeDisposable disposables = new CompositeDisposable();

    HunterStatusPresenter() {
    }

    private void loadItems() {
        stateSubject.onNext(stateSubject.getValue().withLoading(true));

        subscription = repository.loadSortedItems()
                .compose(PrizeGroup::fromList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    AbstractRewardsViewModel state = stateSubject.getValue().withPrizesGroups(groups);
                    stateSubject.onNext(state);
                }, error -> {
                    int errorType = ErrorClassifier.classifyError(error);
                    // Failure stores in the state the error type that ErrorClassifier derives from
                    // the throwable.
                    AbstractRewardsViewModel state = stateSubject.getValue().withErrorType(errorType);
                    stateSubject.onNext(state);
                });
    }

    private void bindState() {
        disposables.add(stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onSearchSelected));

        if (firstLoad) {
            stateSubject.onNext(AbstractRewardsViewModel.empty());

            loadItems();
        } else if (loadInterrupted) {
            loadInterrupted = false;
            loadItems();
        }
    }

    @Override
    public void attach(SearchesListener view) {
        this.view = view;
        bindState();

        if (firstLoad) {
            analytics.logPrizesOpened();
        }

        // Cleared only after bindState and the analytics call, both of which read it as true on
        // the first attach.
        firstLoad = false;
    }

    @Override
    public void detach() {
        disposables.clear();
        if (subscription != null) {
            // A subscription not yet disposed here counts as a load still running, so the next
            // attach reloads.
            if (!subscription.isDisposed()) {
                loadInterrupted = true;
            }
            subscription.dispose();
        }
        view = null;
    }
}
