package com.allelix.whatchubuy.account;

import com.google.android.gms.tasks.c_2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.a_2;
import com.allelix.whatchubuy.auth.google.GoogleAuth;
import com.allelix.whatchubuy.domain.users.exceptions.InvalidFacebookTokenException;
import com.allelix.whatchubuy.domain.users.exceptions.NoFirebaseTokenException;

import e.b.b_2;
import e.b.s;
import e.b.v;

import java.util.concurrent.Executors;

/**
 * authProvider is injected after construction and is null until AuthTokenManagerMembersInjector
 * runs.
 */
public class AuthTokenManager {

    GoogleAuth authProvider;

    AuthTokenManager() {
    }

    /**
     * The Firebase and Facebook steps run together in one callable; Google sign-out is chained
     * after them.
     */
    b_2 logout() {
        return b_2.c(() -> {
            FirebaseInstanceId.getInstance().a();
            com.facebook.login.J.a().b();
        }).b(authProvider.signOut())
                .c()
                .b(e.b.i.b_2.b());
    }

    /**
     * A null access token, or one for which A() is true, fails with InvalidFacebookTokenException
     * instead of emitting.
     */
    s<String> getFacebookToken() {
        return s.b(() -> {
            com.facebook.b_2 accessToken = com.facebook.b_2.d();
            if (accessToken == null || accessToken.A()) {
                throw new InvalidFacebookTokenException();
            }
            return accessToken.q();
        });
    }

    public s<String> getFirebaseToken() {
        return s.a((v<String>)emitter -> {
            FirebaseInstanceId.getInstance().d()
                .a(Executors.newSingleThreadExecutor(), (c_2<a_2>)task -> {
                    // When task.e() is false, the error is emitted instead of a token.
                    if (!task.e()) {
                        emitter.b(new NoFirebaseTokenException());
                        // Returning here keeps the emitter from being signalled a second time.
                        return;
                    }
                    emitter.a(task.b().a());
                });
        }).b(e.b.i.b_2.b());
    }
}
