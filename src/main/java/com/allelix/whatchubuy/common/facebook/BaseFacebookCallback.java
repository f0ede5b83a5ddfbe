package com.allelix.whatchubuy.common.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import timber.log.Timber;

/**
 * Facebook login callback that hands a successful login to onLoginSuccess. A Facebook error is
 * only logged; subclasses say what a cancel means.
 */
public abstract class BaseFacebookCallback implements FacebookCallback<LoginResult> {

    public abstract void onLoginSuccess(LoginResult loginResult);

    @Override
    public void onSuccess(LoginResult loginResult) {
        onLoginSuccess(loginResult);
    }

    @Override
    public void onError(FacebookException error) {
        Timber.e(error, "Facebook login failed");
    }
}
