package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.auth.google.GoogleAuth;

import e.b.s;

public class LoginStateProvider {

    AuthTokenManager tokenManager;
    GoogleAuth authProvider;

    LoginStateProvider() {

    }

    /**
     * Any Facebook token counts as logged in; the token value itself is discarded.
     */
    private s<Boolean> isFacebookLoggedIn() {
        return tokenManager.getFacebookToken()
            .e(token -> true)
            .b(false);
    }

    /**
     * Facebook wins when both providers are signed in; with neither, the result is ALLELIX.
     */
    public s<LoginProvider> getLoginType() {
        return s.a(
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
