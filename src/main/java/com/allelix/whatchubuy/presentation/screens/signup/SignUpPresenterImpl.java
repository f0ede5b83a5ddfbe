/*
 * Validates the sign-up form through its view and, if every check passes, signs the user up
 * through UserRepository. Progress, success and errors are reported back to the view. attach must
 * run before submit because every step reads view. detach disposes the pending request and drops
 * the view.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.domain.users.exceptions.AuthException;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

class SignUpPresenterImpl implements SignUpPresenter {

    UserRepository authInteractor;

    AnalyticsEvents analytics;

    private SignUpView view;

    private Disposable subscription;

    @Override
    public void attach(SignUpView view) {
        this.view = view;
    }

    @Override
    public void submit() {
        // Checks run in order and stop at the first failure, so one submit raises at most one of
        // these errors. For example, an empty first name hides a bad email until the next submit.
        if (!view.hasFirstName()) {
            view.showFirstNameRequired();
            return;
        }

        if (!view.hasLastName()) {
            view.showLastNameRequired();
            return;
        }

        if (!view.isEmailValid()) {
            view.showEmailRequired();
            return;
        }

        if (!view.passwordsMatch()) {
            view.refreshPasswordErrors();
            return;
        }

        // observeOn moves results to the main thread before the view callbacks run.
        subscription = authInteractor
                .signUp(view.getFirstName(), view.getLastName(), view.getEmail(), view.getPassword())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable d) -> view.showLoading(true))
                .doOnEvent((User user, Throwable throwable) -> view.showLoading(false))
                .subscribe((User user) -> {
                    view.onSignUpSuccess(user);
                    analytics.logLogin(true, "Acme");
                }, this::handleError);
    }

    private void handleError(Throwable error) {
        // AuthException messages are shown as they are. Any other error is turned into text by
        // ErrorClassifier.
        if (error instanceof AuthException) {
            view.showError(((AuthException) error).getMessage());
        } else {
            view.showError(ErrorClassifier.classifyError(error));
        }
    }

    @Override
    public void detach() {
        // subscription stays null until a submit passes validation.
        if (subscription != null) {
            subscription.dispose();
        }

        view = null;
    }
}
