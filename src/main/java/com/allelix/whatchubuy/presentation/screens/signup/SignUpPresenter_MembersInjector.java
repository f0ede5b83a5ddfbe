/*
 * Dagger members injector that sets authInteractor and analytics on a SignUpPresenterImpl.
 * injectMembers takes one value from each provider per call, and SignUpPresenter_Factory reuses
 * the static setters.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenterImpl> {
    private final Provider<UserRepository> authInteractorProvider;
    private final Provider<AnalyticsEvents> analyticsProvider;

    public SignUpPresenter_MembersInjector(Provider<UserRepository> authInteractorProvider, Provider<AnalyticsEvents> analyticsProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(SignUpPresenterImpl instance) {
        injectAuthInteractor(instance, authInteractorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }


    /**
     * Both setters take Object and cast, so passing anything other than a SignUpPresenterImpl
     * fails at run time with ClassCastException.
     */
    public static void injectAuthInteractor(Object instance, UserRepository authInteractor) {
        ((SignUpPresenterImpl) instance).authInteractor = authInteractor;
    }

    public static void injectAnalytics(Object instance, AnalyticsEvents analytics) {
        ((SignUpPresenterImpl) instance).analytics = analytics;
    }
}
