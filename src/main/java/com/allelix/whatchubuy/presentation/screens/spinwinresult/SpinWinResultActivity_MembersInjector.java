/*
 * Sets the presenter field of a SpinWinResultActivity. injectMembers asks the provider for a
 * presenter on each call, and the static injectPresenter assigns a given one directly. The field
 * is package-private, so this class must be in the same package.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpinWinResultActivity_MembersInjector implements MembersInjector<SpinWinResultActivity> {
    private final Provider<SpinWinResultPresenter> presenterProvider;

    public SpinWinResultActivity_MembersInjector(Provider<SpinWinResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SpinWinResultActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(SpinWinResultActivity instance, SpinWinResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
