/*
 * Wraps the Firebase, Facebook and Google sign-in SDKs behind RxJava types, and nothing runs until
 * a caller subscribes. logout deletes the Firebase instance id, logs out of Facebook and then
 * signs out of Google. The two token getters read the current Facebook access token and the
 * Firebase instance-id token. The authProvider field is set by the members injector after the
 * empty constructor, and it must be set before logout is called.
 */
package com.allelix.whatchubuy.account;

import com.google.firebase.iid.FirebaseInstanceId;
import com.allelix.whatchubuy.auth.google.GoogleAuth;
import com.allelix.whatchubuy.domain.users.exceptions.InvalidFacebookTokenException;
import com.allelix.whatchubuy.domain.users.exceptions.NoFirebaseTokenException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AuthTokenManager {

    GoogleAuth authProvider;

    /**
     * Static and shared by every instance, so the Firebase completion listener always runs on this
     * one background thread and not on the main thread.
     */
    private static final ExecutorService TOKEN_EXECUTOR = Executors.newSingleThreadExecutor();

    AuthTokenManager() {
    }

    Completable logout() {
        // A failure in the first step skips the Google sign-out. onErrorComplete then turns that
        // failure, or a failed sign-out, into a normal completion, so logout never reports an
        // error.
        return Completable.fromAction(() -> {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            com.facebook.login.LoginManager.getInstance().logOut();
        }).andThen(authProvider.signOut())
                .onErrorComplete()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    Single<String> getFacebookToken() {
        return Single.fromCallable(() -> {
            com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
            // The check runs at subscription time, not when the Single is built. A missing or
            // expired token fails the Single with InvalidFacebookTokenException.
            if (accessToken == null || accessToken.isExpired()) {
                throw new InvalidFacebookTokenException();
            }
            return accessToken.getToken();
        });
    }

    public Single<String> getFirebaseToken() {
        return Single.create((SingleOnSubscribe<String>)emitter -> {
            FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(TOKEN_EXECUTOR, task -> {
                    // When task.isSuccessful() is false, the error is emitted instead of a token.
                    if (!task.isSuccessful()) {
                        emitter.onError(new NoFirebaseTokenException());
                        // The return stops a failed task from also reading its result and emitting
                        // a second terminal event.
                        return;
                    }
                    emitter.onSuccess(task.getResult().getToken());
                });
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
