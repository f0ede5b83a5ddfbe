/*
 * Turns a Facebook or Google token into a User through UserRepository, logs each outcome as an
 * analytics login event, and reports to the attached AuthView. Both login calls feed
 * subscribeLogin, which runs the request on the io scheduler, shows loading while it runs, and
 * delivers the user or a classified error on the main thread. Every subscription goes into one
 * CompositeDisposable so detach can cancel it. attach must come before any login call, because
 * view is used as soon as the request is subscribed.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class AuthPresenterImpl implements AuthPresenter {

    UserRepository userRepository;
    AnalyticsEvents analyticsTracker;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private AuthView view;

    @Override public void cancelGoogleLogin() {
        analyticsTracker.logLogin(false, "Google");
    }

    @Override public void loginWithFacebook(String accessToken) {
        subscribeLogin(
                userRepository.linkAccount(accessToken)
                        .doOnSuccess(user -> {
                            analyticsTracker.logLogin(true, "Facebook");
                        })
        );
    }

    @Override public void cancelFacebookLogin() {
        analyticsTracker.logLogin(false, "Facebook");
    }

    @Override public void loginWithGoogle(String googleAccessToken) {
        subscribeLogin(
                userRepository.signIn(googleAccessToken)
                        .doOnSuccess(user -> {
                            analyticsTracker.logLogin(true, "Google");
                        })
        );
    }

    @Override public void detach() {
        disposables.clear();

        this.view = null;
    }

    @Override public void attach(AuthView view) {
        this.view = view;
    }

    private void subscribeLogin(Single<User> login) {
        Disposable disposable = login
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading(true))
                .doFinally(() -> view.showLoading(false))
                .subscribe(
                        user -> {
                            view.onUserLoaded(user);
                        },
                        throwable -> {
                            view.showError(ErrorClassifier.classifyError(throwable));
                        }
                );

        disposables.add(disposable);
    }
}
