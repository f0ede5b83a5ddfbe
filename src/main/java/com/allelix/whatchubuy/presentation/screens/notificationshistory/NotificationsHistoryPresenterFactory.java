/*
 * Builds a new NotificationsHistoryPresenterImpl on each get call, filling its repository and
 * useCase fields through the presenter's members injector because the presenter's constructor
 * takes no arguments.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.e.f.ScheduleRepository;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsHistoryPresenterFactory implements Factory<NotificationsHistoryPresenterImpl> {
    private final Provider<ScheduleRepository> repositoryProvider;
    private final Provider<UserRepository> useCaseProvider;

    public NotificationsHistoryPresenterFactory(Provider<ScheduleRepository> repositoryProvider,
            Provider<UserRepository> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public NotificationsHistoryPresenterImpl get() {
        NotificationsHistoryPresenterImpl instance = new NotificationsHistoryPresenterImpl();
        // Both providers are queried on every get, so each presenter receives whatever instances
        // they return at that moment.
        NotificationsHistoryPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
        NotificationsHistoryPresenterMembersInjector.injectUseCase(instance, useCaseProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static NotificationsHistoryPresenterFactory create(
            Provider<ScheduleRepository> repositoryProvider, Provider<UserRepository> useCaseProvider) {
        return new NotificationsHistoryPresenterFactory(repositoryProvider, useCaseProvider);
    }

}
