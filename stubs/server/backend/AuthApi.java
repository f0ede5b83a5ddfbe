// Backend replacement (stand-in for the app's REST backend, which is not to be had): sign up, log in, Google and Facebook sign-in.
package backend;

import java.io.IOException;

/**
 * users/signup, users/login, users/google, users/facebook: each answers the app's User with a new
 * session token. Refusals answer 422 {"error": message}, which the app shows as it is.
 */
public final class AuthApi implements Api {
    private final Store store;

    public AuthApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.post("users/signup", this::signUp);
        router.post("users/login", this::logIn);
        router.post("users/google", call -> social(call, "google"));
        router.post("users/facebook", call -> social(call, "facebook"));
    }

    private void signUp(Call call) throws IOException {
        String firstName = trim(call.form("firstName"));
        String lastName = trim(call.form("lastName"));
        String email = trim(call.form("email"));
        String password = call.form("password");
        if (firstName == null || lastName == null || email == null || password == null || password.isEmpty()) {
            throw new Call.HttpError(422, "Please fill in your name, email and password");
        }
        if (!email.contains("@")) {
            throw new Call.HttpError(422, "Please enter a valid email address");
        }
        Account account = store.createAccount(email, password, firstName, lastName);
        if (account == null) {
            throw new Call.HttpError(422, "An account with this email already exists");
        }
        signedIn(call, account);
    }

    private void logIn(Call call) throws IOException {
        String email = trim(call.form("email"));
        String password = call.form("password");
        if (email == null || password == null || password.isEmpty()) {
            throw new Call.HttpError(422, "Please enter your email and password");
        }
        Account account = store.checkCredentials(email, password);
        if (account == null) {
            throw new Call.HttpError(422, "Wrong email or password");
        }
        signedIn(call, account);
    }

    private void social(Call call, String provider) throws IOException {
        String token = trim(call.form("accessToken"));
        if (token == null) {
            throw new Call.HttpError(422, "Sign-in was not completed");
        }
        signedIn(call, store.socialAccount(provider, token));
    }

    /** A disabled account still gets its User, with isDisabled set: the app shows that screen. */
    private void signedIn(Call call, Account account) throws IOException {
        String pushId = call.form("pushId");
        if (pushId != null) {
            account.pushId = pushId;
        }
        call.json(account.toUserJson(store.openSession(account)));
    }

    private static String trim(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
