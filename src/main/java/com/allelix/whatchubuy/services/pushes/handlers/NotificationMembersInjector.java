package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Writes package-private fields of RatingPushHandler directly, so it must stay in that class's
 * package.
 */
public final class NotificationMembersInjector implements MembersInjector<RatingPushHandler> {

    public static void injectMapper(RatingPushHandler instance, PushMessageBuilder mapper) {
        instance.messageBuilder = mapper;
    }

    public static void injectDispatcher(RatingPushHandler instance, DebouncedEventStream dispatcher) {
        instance.ratingRepository = dispatcher;
    }

    public static void injectRepository(RatingPushHandler instance, UserRepository repository) {
        instance.scoreNotifier = repository;
    }
}
