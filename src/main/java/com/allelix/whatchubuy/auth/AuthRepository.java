package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.convert.user.UserConverter;
import com.allelix.whatchubuy.core.model.user.User;
import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.data.api.model.user.UserResponse;
import com.allelix.whatchubuy.error.ErrorParser;
import com.allelix.whatchubuy.error.ErrorResponse;
import com.allelix.whatchubuy.domain.users.exceptions.AuthException;

import e.b.c.h_2;
import e.b.s;
import e.b.w;

import retrofit2.HttpException;

/**
 * Fields are package-private so AuthRepositoryInjector can set them after the no-arg constructor
 * runs; both stay null until then.
 */
public class AuthRepository {

    ApiClient api;

    UserConverter converter;

    AuthRepository() { }

    public s<User> signIn(String id, String accessToken, String provider) {
        // Unlike logIn and requestCode, this chain applies mapAuthError, as register does.
        return api.fetchByKeyPair(id, accessToken, provider)
                .f(mapAuthError())
                .e(user -> converter.toUser(user));
    }

    public s<User> logIn(String email, String password) {
        return api.searchByName(email, password)
                .e(user -> converter.toUser(user));
    }

    public s<User> requestCode(String password, String confirmation) {
        return api.fetchByKey(password, confirmation)
                .e(user -> converter.toUser(user));
    }

    public s<User> register(String name, String birthDate, String email, String gender, String password) {
        return api.fetchByCompositeKey(name, birthDate, email, gender, password)
                .f(mapAuthError())
                .e(user -> converter.toUser(user));
    }

    private h_2<Throwable, w<? extends UserResponse>> mapAuthError() {
        return error  -> {
            // Only an HttpException with status 422 is rewrapped; any other error, including other
            // HTTP codes, is passed to s.a unchanged.
            if (error instanceof HttpException) {
                HttpException httpError = (HttpException) error;
                int statusCode = httpError.code();
                // A 422 response becomes an AuthException with the server's error message
                if (statusCode == 422) {
                    // string() consumes the error body, so it can be read only once.
                    ErrorResponse response = ErrorParser.parse(httpError.response().errorBody().string());
                    return s.a(new AuthException(response.getError()));
                }
            }
            return s.a(error);
        };
    }

}
