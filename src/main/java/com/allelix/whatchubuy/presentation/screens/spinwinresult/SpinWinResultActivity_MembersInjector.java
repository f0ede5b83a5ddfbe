package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import d.b_2;

public final class SpinWinResultActivity_MembersInjector implements b_2<SpinWinResultActivity> {

    /**
     * Sets the field directly. It must run before onCreate, which calls presenter.attach.
     */
    public static void injectPresenter(SpinWinResultActivity instance, SpinWinResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
