/*
 * Decides which login provider is active by combining a Facebook token check with the Google
 * sign-in state. Both fields are set by injection after the empty constructor and must be in place
 * before getLoginType is subscribed.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import io.reactivex.Single;

public class LoginStateProvider {

    AuthTokenManager tokenManager;
    GoogleAuth authProvider;

    LoginStateProvider() {

    }

    private Single<Boolean> isFacebookLoggedIn() {
        // Any token failure, such as a missing or expired Facebook token, becomes false instead of
        // an error.
        return tokenManager.getFacebookToken()
            .map(token -> true)
            .onErrorReturnItem(false);
    }

    /**
     * Facebook wins when both providers are signed in; with neither, the result is ALLELIX.
     */
    public Single<LoginProvider> getLoginType() {
        // zip subscribes to both sources and waits for both values. An error from
        // authProvider.isSignedIn is not caught here, so it still fails the result.
        return Single.zip(
            isFacebookLoggedIn(),
            authProvider.isSignedIn(),
            (facebook, google) -> {
                if (facebook) {
                    return LoginProvider.FACEBOOK;
                }
                if (google) {
                    return LoginProvider.GOOGLE;
                }
                return LoginProvider.ALLELIX;
            }
        );
    }
}
