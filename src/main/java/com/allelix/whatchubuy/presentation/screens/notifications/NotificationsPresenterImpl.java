/*
 * Holds the notification list as the latest view model in a BehaviorSubject and pushes every
 * change to the attached view on the main thread. attach subscribes the view first, seeds the
 * subject with the intent's event only on the first attach, and then listens to the event stream
 * for new events. Adding appends to the current model. Dismissing removes an event by UUID or,
 * once none remain, closes the view.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.UUID;

public class NotificationsPresenterImpl implements NotificationsPresenter {

    /**
     * Set by the factory through NotificationsPresenter_MembersInjector before attach is called.
     */
    DebouncedEventStream interactor;

    private NotificationsView view;
    /**
     * Keeps the latest model, so after a re-attach the new subscriber at once receives the current
     * list instead of the initial one.
     */
    private final BehaviorSubject<NotificationsViewModel> subject;
    private final CompositeDisposable disposables;
    /**
     * Cleared after the first attach, so a later attach does not reset the list to the intent's
     * single event.
     */
    private boolean firstLoad = true;

    NotificationsPresenterImpl() {
        subject = BehaviorSubject.create();
        disposables = new CompositeDisposable();
    }

    private void loadNotifications() {
        Disposable d = interactor.getOutputSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addNotification);

        disposables.add(d);
    }

    private void loadInitialNotification() {
        // The view is subscribed before the seed is pushed; with observeOn, delivery happens on a
        // later main-thread pass.
        disposables.add(subject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showNotifications));

        if (firstLoad) {
            subject.onNext(NotificationsViewModel.ofNotification(view.getInitialNotification()));
        }
    }

    @Override
    public void attach(NotificationsView view) {
        this.view = view;
        loadInitialNotification();
        loadNotifications();
        firstLoad = false;
    }

    /**
     * Requires the subject to already hold a model, which the first attach provides; otherwise
     * getValue returns null.
     */
    @Override
    public void addNotification(Event notification) {
        NotificationsViewModel newModel = subject
                .getValue()
                .withNotification(notification);

        subject.onNext(newModel);
    }

    @Override
    public void detach() {
        // clear() disposes the current subscriptions but keeps the container usable, so a later
        // attach can add new ones.
        disposables.clear();
        view = null;
    }

    @Override
    public void dismissNotification(UUID uuid) {
        NotificationsViewModel viewModel = subject.getValue().withoutNotification(uuid);

        // Publishing an empty model would leave an empty pager, so the last dismissal closes the
        // screen instead. An unknown UUID leaves the list unchanged and republishes it.
        if (viewModel.getNotificationEvents().isEmpty()) {
            view.close();
        } else {
            subject.onNext(viewModel);
        }
    }
}
