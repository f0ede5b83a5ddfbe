/*
 * Wraps ApiClient calls for sign-in, login, code request and registration, and turns each API user
 * into a domain User through UserConverter. The api and converter fields are filled by
 * AuthRepositoryInjector after the package-private constructor runs, so both must be set before
 * any method is called. signIn and register send errors through mapAuthError before the user is
 * mapped, which turns a 422 HTTP response into an AuthException with the server's message. logIn
 * and requestCode pass every error through unchanged.
 */
package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.error.ErrorParser;
import com.allelix.whatchubuy.error.ErrorResponse;
import com.allelix.whatchubuy.domain.users.exceptions.AuthException;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import retrofit2.HttpException;

public class AuthRepository {

    /**
     * Set by AuthRepositoryInjector.injectApi and null until then; converter below is set the same
     * way.
     */
    ApiClient api;

    UserConverter converter;

    /**
     * Package-private, so instances come from AuthRepositoryFactory, which sets both fields right
     * after construction.
     */
    AuthRepository() { }

    public Single<User> signIn(String id, String accessToken, String provider) {
        return api.fetchByKeyPair(id, accessToken, provider)
                .onErrorResumeNext(mapAuthError())
                .map(user -> converter.toUser(user));
    }

    public Single<User> logIn(String email, String password) {
        return api.loginWithGoogle(email, password)
                .map(user -> converter.toUser(user));
    }

    public Single<User> requestCode(String password, String confirmation) {
        return api.fetchByKey(password, confirmation)
                .map(user -> converter.toUser(user));
    }

    public Single<User> register(String name, String birthDate, String email, String gender, String password) {
        return api.fetchByCompositeKey(name, birthDate, email, gender, password)
                .onErrorResumeNext(mapAuthError())
                .map(user -> converter.toUser(user));
    }

    /**
     * Typed to the API user type because onErrorResumeNext runs before the map to the domain User.
     */
    private Function<Throwable, SingleSource<? extends com.allelix.whatchubuy.api.user.User>> mapAuthError() {
        return error  -> {
            // Only an HttpException with status 422 is rewrapped; any other error, including other
            // HTTP codes, is passed to Single.error unchanged.
            if (error instanceof HttpException) {
                HttpException httpError = (HttpException) error;
                int statusCode = httpError.code();
                // A 422 response becomes an AuthException with the server's error message
                if (statusCode == 422) {
                    // The error body is read and parsed by ErrorParser, and only its getError()
                    // text goes into the AuthException.
                    ErrorResponse response = ErrorParser.parse(httpError.response().errorBody().string());
                    return Single.error(new AuthException(response.getError()));
                }
            }
            return Single.error(error);
        };
    }

}
