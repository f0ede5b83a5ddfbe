package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.e.f.ScheduleRepository;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

/**
 * Field setters for the presenter. The factory calls both right after construction and before the
 * presenter is returned.
 */
public final class NotificationsHistoryPresenterMembersInjector implements MembersInjector<NotificationsHistoryPresenterImpl> {

    public static void injectRepository(NotificationsHistoryPresenterImpl instance,
            ScheduleRepository repository) {
        instance.repository = repository;
    }

    public static void injectUseCase(NotificationsHistoryPresenterImpl instance,
            UserRepository useCase) {
        instance.useCase = useCase;
    }
}
