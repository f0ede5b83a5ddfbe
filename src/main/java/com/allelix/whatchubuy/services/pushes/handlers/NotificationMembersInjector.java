/*
 * This Dagger members injector works on RatingPushHandler. injectMembers asks its three providers
 * once each, in the order mapper, dispatcher, repository, and passes each result to the matching
 * static setter.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationMembersInjector implements MembersInjector<RatingPushHandler> {
    private final Provider<PushMessageBuilder> mapperProvider;
    private final Provider<DebouncedEventStream> dispatcherProvider;
    private final Provider<UserRepository> repositoryProvider;

    /**
     * The providers are only kept here, and none of them is called until injectMembers runs.
     */
    public NotificationMembersInjector(Provider<PushMessageBuilder> mapperProvider, Provider<DebouncedEventStream> dispatcherProvider, Provider<UserRepository> repositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(RatingPushHandler instance) {
        injectMapper(instance, mapperProvider.get());
        injectDispatcher(instance, dispatcherProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }


    /**
     * The builder is stored in the handler's messageBuilder field.
     */
    public static void injectMapper(RatingPushHandler instance, PushMessageBuilder mapper) {
        instance.messageBuilder = mapper;
    }

    /**
     * The event stream is stored in the handler's ratingRepository field.
     */
    public static void injectDispatcher(RatingPushHandler instance, DebouncedEventStream dispatcher) {
        instance.ratingRepository = dispatcher;
    }

    /**
     * The UserRepository is stored in the handler's scoreNotifier field.
     */
    public static void injectRepository(RatingPushHandler instance, UserRepository repository) {
        instance.scoreNotifier = repository;
    }
}
