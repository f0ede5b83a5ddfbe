/*
 * Relays the Facebook login outcome to the activity's presenter. A success passes the access token
 * string to loginWithFacebook, and a cancel logs a canceled Facebook login. No other outcome is
 * handled in this class.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.facebook.login.LoginResult;
import com.allelix.whatchubuy.common.facebook.BaseFacebookCallback;

class FacebookLoginCallback extends BaseFacebookCallback {
    final AuthActivity activity;

    FacebookLoginCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(LoginResult loginResult) {
        activity.presenter.loginWithFacebook(loginResult.getAccessToken().getToken());
    }

    @Override public void onCancel() {
        activity.presenter.cancelFacebookLogin();
    }
}
