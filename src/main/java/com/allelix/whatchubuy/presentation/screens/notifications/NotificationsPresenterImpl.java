package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;
import com.allelix.whatchubuy.event.model.Event;

import e.b.j.a_2;

import java.util.UUID;

public class NotificationsPresenterImpl implements NotificationsPresenter {

    DebouncedEventStream interactor;

    private NotificationsView view;
    private final a_2<NotificationsViewModel> subject;
    private final e.b.b.a_2 disposables;
    /**
     * Makes sure only the first attach publishes the initial notification, so a later attach keeps
     * the current list.
     */
    private boolean firstLoad = true;

    NotificationsPresenterImpl() {
        subject = a_2.m();
        disposables = new e.b.b.a_2();
    }

    private void loadNotifications() {
        e.b.b.b_2 d = interactor.getOutputSubject()
                .a(e.b.a.b.b_2.a())
                .c(this::addNotification);

        disposables.b(d);
    }

    private void loadInitialNotification() {
        disposables.b(subject.a(e.b.a.b.b_2.a())
                .c(view::showNotifications));

        if (firstLoad) {
            // The view is subscribed above before this push, so the first model reaches it.
            subject.b(NotificationsViewModel.ofNotification(view.getInitialNotification()));
        }
    }

    @Override
    public void attach(NotificationsView view) {
        // Order matters. The view is subscribed and the initial model pushed before stream events
        // arrive to append to it.
        this.view = view;
        loadInitialNotification();
        loadNotifications();
        firstLoad = false;
    }

    @Override
    public void addNotification(Event notification) {
        // Appends to the current model rather than replacing it. The initial model is the starting
        // point.
        NotificationsViewModel newModel = subject
                .n()
                .withNotification(notification);

        subject.b(newModel);
    }

    @Override
    public void detach() {
        // Ends every subscription made in attach. The view is dropped so it is not retained.
        disposables.c();
        view = null;
    }

    @Override
    public void dismissNotification(UUID uuid) {
        NotificationsViewModel viewModel = subject.n().withoutNotification(uuid);

        // Dismissing the last notification closes the screen instead of showing an empty pager. An
        // unknown UUID republishes the same list.
        if (viewModel.getNotificationEvents().isEmpty()) {
            view.close();
        } else {
            subject.b(viewModel);
        }
    }
}
