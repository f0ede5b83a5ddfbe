package com.allelix.whatchubuy.presentation.screens.signup;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenterImpl> {

    /**
     * Both methods take Object and cast it, so passing anything other than a SignUpPresenterImpl
     * throws ClassCastException.
     */
    public static void injectAuthInteractor(Object instance, UserRepository authInteractor) {
        ((SignUpPresenterImpl) instance).authInteractor = authInteractor;
    }

    public static void injectAnalytics(Object instance, AnalyticsEvents analytics) {
        ((SignUpPresenterImpl) instance).analytics = analytics;
    }
}
