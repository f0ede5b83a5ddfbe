package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.domain.users.exceptions.AuthException;

import e.b.b.b_2;
import e.b.c.f_2;

/**
 * Checks the email first, then the password, and only then signs in. Only the first failing check
 * shows an error.
 */
class LogInPresenterImpl implements LogInPresenter {

    UserRepository authRepository;
    AnalyticsEvents sessionStore;

    private LogInView view;
    private b_2 subscription;

    @Override public void attach(LogInView view) {
        this.view = view;
    }

    /**
     * Disposing the pending sign-in keeps its callbacks from using the view after it is cleared.
     */
    @Override public void detach() {
        if (subscription != null) {
            subscription.b();
        }
        view = null;
    }

    @Override public void logIn() {
        if (!view.isEmailValid()) {
            view.showEmptyEmailError();
        } else if (!view.isPasswordNotEmpty()) {
            view.showEmptyPasswordError();
        } else {
            // The email passed here has already been trimmed by the view. The password is sent as
            // typed.
            subscription = authRepository.signInWithCredentials(view.getEmail(), view.getPassword())
                    .a(e.b.a.b.b_2.a())

                    .b(disposable -> {
                        view.showProgress(true);
                    })
                    .a((e.b.c.b_2<User, Throwable>) (user, throwable) -> view.showProgress(false))

                    .a((f_2<User>) user -> {
                        // finishWithUser closes the screen, and the login event is logged after
                        // it.
                        view.finishWithUser(user);
                        sessionStore.logLogin(true, "Acme");

                    }, LogInPresenterImpl.this::handleError);
        }
    }

    /**
     * Auth failures show the exception's own message. Every other error is mapped to a string
     * resource by ErrorClassifier.
     */
    private void handleError(Throwable error) {
        if (error instanceof AuthException) {
            AuthException authError = (AuthException) error;
            view.showLoginError(authError.getMessage());
        } else {
            view.showError(ErrorClassifier.classifyError(error));
        }
    }
}
