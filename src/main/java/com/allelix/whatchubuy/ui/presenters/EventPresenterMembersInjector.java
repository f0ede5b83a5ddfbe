/*
 * Sets EventPresenter's package-private repository field, either directly through the static
 * injectRepository or from the stored DebouncedEventStream provider in injectMembers.
 */
package com.allelix.whatchubuy.ui.presenters;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventPresenterMembersInjector implements MembersInjector<EventPresenter> {
    public static void injectRepository(EventPresenter instance, DebouncedEventStream repository) {
        instance.repository = repository;
    }

    private final Provider<DebouncedEventStream> repositoryProvider;

    public EventPresenterMembersInjector(Provider<DebouncedEventStream> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(EventPresenter instance) {
        // Takes a value from the provider on each call and assigns it, replacing any earlier
        // repository.
        injectRepository(instance, repositoryProvider.get());
    }
}
