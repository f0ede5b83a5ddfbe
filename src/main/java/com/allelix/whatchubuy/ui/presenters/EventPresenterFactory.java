/*
 * Builds an EventPresenter through its package-private constructor, then fills its repository
 * field with a value taken from the DebouncedEventStream provider.
 */
package com.allelix.whatchubuy.ui.presenters;

/**
 * Factory class for Dagger generation.
 */
public final class EventPresenterFactory implements dagger.internal.Factory<EventPresenter> {
    public static EventPresenter newInstance() {
        return new EventPresenter();
    }

    private final javax.inject.Provider<com.allelix.whatchubuy.events.stream.DebouncedEventStream> repositoryProvider;

    public EventPresenterFactory(javax.inject.Provider<com.allelix.whatchubuy.events.stream.DebouncedEventStream> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EventPresenter get() {
        // The field is set after construction, so the presenter is ready for subscribe only once
        // get has returned.
        EventPresenter instance = newInstance();
        EventPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }
}
