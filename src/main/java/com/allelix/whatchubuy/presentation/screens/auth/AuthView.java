/*
 * Callbacks the auth presenter uses to toggle progress, deliver the signed-in user, or show an
 * error string resource.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.e.g.user.User;

public interface AuthView {
    void showLoading(boolean isLoading);

    void onUserLoaded(User user);

    void showError(int errorResId);
}
