/*
 * Presenter for the sign-up screen. submit runs when the sign-up button is clicked.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SignUpPresenter extends Presenter<SignUpView> {
    void submit();
}
