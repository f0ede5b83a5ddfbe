/*
 * The operations the login presenter calls on its screen: reading and validating the two fields,
 * showing field, login and generic errors, toggling progress, and finishing with the signed-in
 * User.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.e.g.user.User;

public interface LogInView {

    boolean isEmailValid();
    boolean isPasswordNotEmpty();
    void showEmptyEmailError();
    void showEmptyPasswordError();

    void showProgress(boolean show);
    String getEmail();
    String getPassword();
    void showLoginError(String message);

    void finishWithUser(User user);
    void showError(int errorStringId);
}
