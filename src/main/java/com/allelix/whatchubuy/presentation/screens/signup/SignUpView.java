/*
 * Callbacks the sign-up presenter uses to read form values, run field checks and show loading,
 * errors and the signed-up user.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import androidx.annotation.NonNull;

import com.allelix.whatchubuy.e.g.user.User;

public interface SignUpView {

    void showError(String message);

    void showError(int errorMessageRes);

    void showLoading(boolean show);

    @NonNull
    String getFirstName();

    @NonNull
    String getLastName();

    @NonNull
    String getEmail();

    @NonNull
    String getPassword();

    boolean hasFirstName();

    boolean hasLastName();

    boolean isEmailValid();

    /**
     * In SignUpActivity this also enforces the minimum password length.
     */
    boolean passwordsMatch();

    void showFirstNameRequired();

    void showLastNameRequired();

    void showEmailRequired();

    void refreshPasswordErrors();

    void onSignUpSuccess(User user);
}
