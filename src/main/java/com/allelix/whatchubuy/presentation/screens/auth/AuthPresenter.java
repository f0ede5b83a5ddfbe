/*
 * Takes login tokens or cancellations for Facebook and Google from the auth screen; attach and
 * detach come from Presenter.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface AuthPresenter extends Presenter<AuthView> {
    void cancelGoogleLogin();

    void loginWithFacebook(String accessToken);

    void cancelFacebookLogin();

    void loginWithGoogle(String googleAccessToken);
}
