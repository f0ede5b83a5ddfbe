/*
 * Dagger members injector that fills SignUpActivity.presenter, taking one value from the provider
 * per injectMembers call. injectPresenter can also be called directly. Injection must happen
 * before onCreate calls presenter.attach.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
    private final Provider<SignUpPresenter> presenterProvider;

    public SignUpActivity_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SignUpActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(SignUpActivity instance, SignUpPresenter presenter) {
        instance.presenter = presenter;
    }
}
