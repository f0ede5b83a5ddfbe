/*
 * The presenter contract for the login screen, which adds a single logIn action to attach and
 * detach.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface LogInPresenter extends Presenter<LogInView> {

    void logIn();
}
