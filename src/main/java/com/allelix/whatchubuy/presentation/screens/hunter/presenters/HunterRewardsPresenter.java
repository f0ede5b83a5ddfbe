/*
 * Tracks the user's reward level and the current selection count in one BehaviorSubject,
 * forwarding every state to the attached HunterSelectionListener on the main thread. attach seeds
 * the state with selection 0, fetches the current user once and follows later user updates; both
 * results pass through applyRewardData. showTotal stores the selection and, when it stays at 0,
 * posts HunterOpenFeedEvent on the bus. The subject starts without a value, so the other methods
 * depend on attach having run first.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.presentation.screens.hunter.actions.HunterOpenFeedEvent;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.HunterSelectionListener;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.HunterView;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractHunterViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

public class HunterRewardsPresenter implements HunterView {

    UserRepository repository;
    HunterEventBus eventBus;
    AnalyticsEvents analytics;

    /**
     * Created without a value; getValue returns null until attach pushes the first state.
     */
    private final BehaviorSubject<AbstractHunterViewModel> stateSubject = BehaviorSubject.create();
    private HunterSelectionListener selectionListener;
    /**
     * Holds only the state-to-listener subscription; eventSubscriptions holds the user fetch and
     * the user updates.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private final CompositeDisposable eventSubscriptions = new CompositeDisposable();

    HunterRewardsPresenter() {
    }

    private void fetchRewards() {
        Disposable disposable = repository.getCurrentUser()
                .doOnSubscribe(s -> {
                    AbstractHunterViewModel state = stateSubject.getValue();
                    stateSubject.onNext(state.withLoadingLevelData(true));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> applyRewardData(user), error -> {
                    ErrorClassifier.classifyError(error);
                    // On failure withoutLevelData removes the level data from the state.
                    AbstractHunterViewModel state = stateSubject.getValue().withoutLevelData();
                    stateSubject.onNext(state);
                });

        eventSubscriptions.add(disposable);
    }

    private void observeUpdates() {
        Disposable subscription = repository.getUserObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> applyRewardData(user));
        eventSubscriptions.add(subscription);
    }

    private void observeEvents() {
        Disposable subscription = stateSubject
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectionListener::onFilterSelected);
        subscriptions.add(subscription);
    }

    @Override
    public void showLoading() {
        AbstractHunterViewModel state = stateSubject.getValue();
        Set<Long> spinIds = state.getSpinIds();
        if (!spinIds.isEmpty()) {
            // Uses whichever id the set's iterator returns first; with level 3 the listener
            // receives level 4.
            long key = spinIds.iterator().next();
            selectionListener.onItemSelected(key, state.getLevel() + 1);
        }
    }

    @Override
    public void showTotal(int count) {
        AbstractHunterViewModel state = stateSubject.getValue();
        // nothing selected before and nothing now: let the feed reload
        if (state.getSelection() == 0 && count == 0) {
            eventBus.post(new HunterOpenFeedEvent());
        }
        // Stored only after the check, so the check compares the previous selection with the new
        // count: 0 then 0 posts, 2 then 0 does not.
        stateSubject.onNext(state.withSelection(count));
    }

    private void applyRewardData(User user) {
        // Copies the user's level, score, next-level score and spin ids into a new state.
        AbstractHunterViewModel state = stateSubject.getValue()
                .withLevelProgress(
                        user.getLevel(),
                        user.getScore(),
                        user.getNextLevelScore(),
                        user.getSpinIds());
        stateSubject.onNext(state);
    }

    @Override
    public void detach() {
        subscriptions.clear();
        eventSubscriptions.clear();
        // The state subject is kept, but the next attach overwrites it with a fresh selection-0
        // state.
        selectionListener = null;
    }

    @Override
    public void attach(HunterSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        observeEvents();
        // Must precede fetchRewards, whose doOnSubscribe reads getValue and would get null without
        // this state.
        stateSubject.onNext(AbstractHunterViewModel.forSelection(0));

        fetchRewards();
        observeUpdates();

        // Logged on every attach, re-attaches included.
        analytics.logHunterFeedOpened();
    }
}
