/*
 * Validates the login form through LogInView and signs in through UserRepository, then reports
 * progress, success and errors back to the attached view. attach must come before logIn, since
 * every step reads view. The email is checked before the password, so only one field error shows
 * per attempt; for example, an invalid email with an empty password shows only the email error.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.domain.users.exceptions.AuthException;

import io.reactivex.disposables.Disposable;

class LogInPresenterImpl implements LogInPresenter {

    UserRepository authRepository;
    AnalyticsEvents sessionStore;

    private LogInView view;
    private Disposable subscription;

    @Override public void attach(LogInView view) {
        this.view = view;
    }

    @Override public void detach() {
        // Disposing the pending sign-in stops its callbacks from reaching a view that is about to
        // be cleared.
        if (subscription != null) {
            subscription.dispose();
        }
        view = null;
    }

    @Override public void logIn() {
        if (!view.isEmailValid()) {
            view.showEmptyEmailError();
        } else if (!view.isPasswordNotEmpty()) {
            view.showEmptyPasswordError();
        } else {
            // Results are observed on the Android main thread, so view calls run there. Progress
            // shows on subscribe and hides through doOnEvent on either success or error, before
            // the subscriber runs.
            subscription = authRepository.signInWithCredentials(view.getEmail(), view.getPassword())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                    .doOnSubscribe(disposable -> {
                        view.showProgress(true);
                    })
                    .doOnEvent((user, throwable) -> view.showProgress(false))

                    .subscribe(user -> {
                        view.finishWithUser(user);
                        // The login is recorded in analytics as successful, with a fixed label,
                        // after the view has already finished.
                        sessionStore.logLogin(true, "Acme");

                    }, LogInPresenterImpl.this::handleError);
        }
    }

    private void handleError(Throwable error) {
        // An AuthException's message is shown as it is. Any other error is mapped by
        // ErrorClassifier to a string resource id for showError.
        if (error instanceof AuthException) {
            AuthException authError = (AuthException) error;
            view.showLoginError(authError.getMessage());
        } else {
            view.showError(ErrorClassifier.classifyError(error));
        }
    }
}
