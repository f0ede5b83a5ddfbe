package com.allelix.whatchubuy.ui.presenters;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

public final class EventPresenterMembersInjector implements d.b_2<EventPresenter> {
    /**
     * Same package as the presenter, so it can write the package-private field.
     */
    public static void injectRepository(EventPresenter instance, DebouncedEventStream repository) {
        instance.repository = repository;
    }
}
