package com.allelix.whatchubuy.presentation.screens.signup;

import dagger.MembersInjector;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {

    /**
     * Sets the presenter field directly. This must happen before onCreate calls attach.
     */
    public static void injectPresenter(SignUpActivity instance, SignUpPresenter presenter) {
        instance.presenter = presenter;
    }
}
