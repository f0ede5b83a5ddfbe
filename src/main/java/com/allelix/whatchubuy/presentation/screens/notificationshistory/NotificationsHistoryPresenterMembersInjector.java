/*
 * Fills the package-private repository and useCase fields of NotificationsHistoryPresenterImpl. It
 * either takes one value from each of its two providers per instance, or assigns them directly
 * through the static setters that NotificationsHistoryPresenterFactory calls.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.e.f.ScheduleRepository;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsHistoryPresenterMembersInjector implements MembersInjector<NotificationsHistoryPresenterImpl> {
    private final Provider<ScheduleRepository> repositoryProvider;
    private final Provider<UserRepository> useCaseProvider;

    public NotificationsHistoryPresenterMembersInjector(Provider<ScheduleRepository> repositoryProvider, Provider<UserRepository> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public void injectMembers(NotificationsHistoryPresenterImpl instance) {
        // Each injection calls get on both providers once.
        injectRepository(instance, repositoryProvider.get());
        injectUseCase(instance, useCaseProvider.get());
    }


    /**
     * These static setters let the factory inject after it constructs the presenter itself; they
     * only assign and do no checks.
     */
    public static void injectRepository(NotificationsHistoryPresenterImpl instance,
            ScheduleRepository repository) {
        instance.repository = repository;
    }

    public static void injectUseCase(NotificationsHistoryPresenterImpl instance,
            UserRepository useCase) {
        instance.useCase = useCase;
    }
}
