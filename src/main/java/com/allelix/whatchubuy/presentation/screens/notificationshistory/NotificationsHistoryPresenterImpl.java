/*
 * Loads the notification history page by page and publishes each screen state through a
 * BehaviorSubject that the attached view observes on the main thread. attach stores the view,
 * subscribes it to the subject, seeds the initial state and starts a refresh. attach must
 * therefore come before refresh, loadNextPage or the loading setters, since they read the
 * subject's current value and the view's page size. Each new state is derived from the previous
 * one with a with-method and pushed back into the subject. refresh clears loadDisposables, which
 * hold page requests, while detailsDisposables hold the view subscription and the slot-machine
 * lookup; detach clears both.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.e.f.ScheduleRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.model.NotificationHistoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class NotificationsHistoryPresenterImpl implements NotificationsHistoryPresenter {
    private NotificationsHistoryView view;
    ScheduleRepository repository;
    UserRepository useCase;

    /**
     * Next page number to request: refresh resets it to 1, a successful first page sets it to 2,
     * and each successful next page adds one.
     */
    private int page;

    private final BehaviorSubject<NotificationHistoryViewModel>
            stateSubject = BehaviorSubject.create();

    private final CompositeDisposable detailsDisposables = new CompositeDisposable();
    /**
     * Holds only page requests, so refresh can cancel them without dropping the view's
     * subscription.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    NotificationsHistoryPresenterImpl() {
    }

    private void loadInitialData() {
        detailsDisposables.add(stateSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::handleResultEvent));
        stateSubject.onNext(NotificationHistoryViewModel.initial());

        refresh();
    }

    @Override
    public void loadNextPage() {
        setLoadingMore(true);

        int pageSize = view.getPageSize();

        Disposable disposable = repository.loadSchedule(page, pageSize)
                .map(NotificationEntry::map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    page++;
                    // A short page marks the end: with a pageSize of 20, 13 items make this the
                    // last page, while exactly 20 items keep paging on, and the next request may
                    // return nothing.
                    boolean isLastPage = items.size() < pageSize;
                    NotificationHistoryViewModel state =
                            stateSubject.getValue().withAppendedItems(items, isLastPage);
                    stateSubject.onNext(state);
                }, t -> {
                    int errorType = ErrorClassifier.classifyError(t);
                    setLoadingMore(false);
                    if (view != null) {
                        view.showError(errorType);
                    }
                });
        loadDisposables.add(disposable);
    }

    @Override
    public void refresh() {
        // Cancels any page request still running, so its result cannot be appended to the reloaded
        // list.
        loadDisposables.clear();
        setLoadingMore(false);
        page = 1;

        setLoading(true);

        int pageSize = view.getPageSize();

        Disposable disposable = repository.loadSchedule(page, pageSize)
                .map(NotificationEntry::map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Page one is loaded, so the next request asks for page two.
                    page = 2;
                    boolean isLastPage = items.size() < pageSize;
                    NotificationHistoryViewModel state =
                            stateSubject.getValue().withItems(items, isLastPage);
                    stateSubject.onNext(state);
                }, t -> {
                    // A failed reload is stored as an error type in the state, and the view shows
                    // it in place of the list.
                    NotificationHistoryViewModel state =
                            stateSubject.getValue().withErrorType(ErrorClassifier.classifyError(t));
                    stateSubject.onNext(state);
                });
        loadDisposables.add(disposable);
    }

    @Override
    public void attach(NotificationsHistoryView view) {
        this.view = view;

        loadInitialData();
    }

    @Override
    public void markAsRead(long notificationId) {
        useCase.setCreatedAt(notificationId)
        ;
    }

    private void setLoading(boolean isLoading) {
        NotificationHistoryViewModel state =
                stateSubject.getValue().withLoading(isLoading);
        stateSubject.onNext(state);
    }

    private void setLoadingMore(boolean isLoading) {
        NotificationHistoryViewModel value = stateSubject.getValue();
        NotificationHistoryViewModel state = value.withLoadingItem(isLoading);
        stateSubject.onNext(state);
    }

    @Override
    public void detach() {
        detailsDisposables.clear();
        loadDisposables.clear();
        // Both sets are disposed before view becomes null, so pending callbacks stop first; view
        // stays null until the next attach.
        view = null;
    }

    @Override
    public void openSlotMachine(long notificationId) {
        Disposable disposable = useCase.getCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // The slot machine opens one level above the user's current level; for
                    // example, level 3 gives a winLevel of 4.
                    int winLevel = user.getLevel() + 1;
                    view.openSlotMachine(notificationId, winLevel);
                });
        // Stored in detailsDisposables, so refresh does not cancel it but detach does.
        detailsDisposables.add(disposable);
    }
}
