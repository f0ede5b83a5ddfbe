/*
 * Runs the auth flows against the backend server. Each test starts the auth screen or the log-in
 * helper, drives its buttons and fields, and checks the screen's result or the screen it opens.
 * follow builds a screen from the intent started for result, error reads a field's inline error,
 * and snackbarText reads the server's refusals. Accounts are written straight into the server's
 * store first, so the tests see the app's reaction to existing, wrong or disabled credentials.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.JobTestSupport;
import com.allelix.whatchubuy.presentation.screens.auth.dialog.AccountDisabledDialogFragment;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.signup.SignUpActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Date;

import backend.SearchApi;

/** Sign up, log in, Facebook and Google sign-in, sign up later and the privacy policy, from the auth screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends JobTestSupport {
    @Before
    public void setUp() {
        // Every test starts with location granted, GPS on and the Facebook SDK pointed at this
        // test's App.
        prepareDevice();
    }

    /**
     * The auth screen opens its screens for a result, so the next intent is taken from the
     * for-result list. The test fails if nothing was opened or the class differs.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was opened", next);
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    /**
     * Returns the inline error of the TextInputLayout with that id, or null when it has none.
     */
    private static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void signUpChecksTheFieldsShowsTheServersRefusalAndReturnsTheNewUser() {
        // Creates an account whose email the later sign-up reuses, so the server refuses that
        // attempt.
        server.store().createAccount("taken@example.com", "secret1", "Tay", "Ken");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(auth.findViewById(R.id.button_sign_up));
        SignUpActivity signUp = follow(auth, SignUpActivity.class);

        // An empty form stops at the first-name check, before any request is sent.
        click(signUp.findViewById(R.id.button_sign_up));
        assertEquals(signUp.getString(R.string.sign_up_first_name_required), error(signUp, R.id.layout_first_name));

        type(signUp, R.id.edit_first_name, "Ann");
        type(signUp, R.id.edit_last_name, "Lee");
        // An address without a dot in its domain is expected to be rejected as invalid.
        type(signUp, R.id.edit_email, "taken@example");
        click(signUp.findViewById(R.id.button_sign_up));
        assertEquals(signUp.getString(R.string.sign_up_invalid_email), error(signUp, R.id.layout_email));

        type(signUp, R.id.edit_email, "taken@example.com");
        type(signUp, R.id.edit_password, "secret1");
        type(signUp, R.id.edit_confirm_password, "secret1");
        click(signUp.findViewById(R.id.button_sign_up));
        // The refusal comes back from the server asynchronously, so the test waits for the
        // snackbar text.
        waitUntil("the server's refusal", () -> "An account with this email already exists".equals(snackbarText(signUp)));

        // Only the email changes; the names and both password fields keep their earlier text.
        type(signUp, R.id.edit_email, "ann@example.com");
        click(signUp.findViewById(R.id.button_sign_up));
        waitUntil("sign up", signUp::isFinishing);
        // A successful sign-up finishes with RESULT_OK and carries the new user in the USER extra.
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertNotNull(shadowOf(signUp).getResultIntent().getParcelableExtra("USER"));
        // The password typed above must now be accepted by the server's store.
        assertNotNull(server.store().checkCredentials("ann@example.com", "secret1"));
    }

    @Test
    public void logInRefusesAWrongPasswordAndReturnsTheUser() {
        server.store().createAccount("bob@example.com", "rightpass", "Bob", "Stone");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(auth.findViewById(R.id.button_login));
        LogInActivity logIn = follow(auth, LogInActivity.class);

        type(logIn, R.id.edit_email, "bob@example.com");
        type(logIn, R.id.edit_password, "wrongpass");
        click(logIn.findViewById(R.id.button_log_in));
        // The first attempt must fail with the server's message before the right password is
        // typed.
        waitUntil("the wrong-password error", () -> "Wrong email or password".equals(snackbarText(logIn)));

        type(logIn, R.id.edit_password, "rightpass");
        click(logIn.findViewById(R.id.button_log_in));
        waitUntil("log in", logIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(logIn).getResultCode());
        assertNotNull(shadowOf(logIn).getResultIntent().getParcelableExtra("USER"));
    }

    @Test
    public void aDisabledAccountLogsInButItsSearchIsRefusedWithTheDialog() {
        // The account is marked disabled in the store; the log-in below still has to finish.
        server.store().createAccount("dan@example.com", "secret1", "Dan", "Off").disabled = true;
        logIn("dan@example.com", "secret1");
        // Opens the submission screen directly, with a title in its SEARCH_TITLE extra.
        SeekerSubmissionActivity submission = Robolectric.buildActivity(SeekerSubmissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeekerSubmissionActivity.class).putExtra("SEARCH_TITLE", "Red desk lamp")).setup().get();
        // What the review step's submit does.
        submission.submitReview();
        // The refusal shows up as an AccountDisabledDialogFragment added to the screen's fragment
        // manager.
        waitUntil("the account-disabled dialog", () -> submission.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof AccountDisabledDialogFragment));
        // The server must hold no search after the refusal.
        assertTrue(SearchApi.searches(server.store()).isEmpty());
    }

    @Test
    public void facebookSignInSendsTheTokenAndOpensHome() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The button opens the SDK's login screen, whose result the SDK hands to the callback.
        click(auth.findViewById(R.id.button_facebook));
        // Only checks that the SDK's screen was requested; the login result is then given to a new
        // callback directly.
        assertEquals("com.facebook.FacebookActivity", shadowOf(auth).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The token expires 3600000 ms, one hour, after now.
        AccessToken token = new AccessToken("fb-token-1", "1000000000000001", "fb-user-1",
                Collections.singletonList("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600000), new Date(), null);
        new FacebookLoginCallback(auth).onLoginSuccess(new LoginResult(token, Collections.singleton("email"), Collections.emptySet()));
        // After the token reaches the server, the auth screen finishes and home is the screen it
        // starts.
        waitUntil("Facebook sign-in", auth::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignInSendsTheIdTokenAndOpensHome() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Builds the signed-in account from JSON, including the id token the app sends.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g1\",\"tokenId\":\"google-id-token-1\","
                + "\"email\":\"gina@example.com\",\"displayName\":\"Gina\",\"expirationTime\":4102444800,"
                + "\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        // The account and a success status are packed into a result intent.
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // The result intent is handed straight to the screen's result handler with request code
        // 63, in place of the provider's screen.
        auth.onActivityResult(63, Activity.RESULT_OK, data);
        waitUntil("Google sign-in", auth::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpLaterClosesWithoutAUserAndThePrivacyPolicyOpens() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(auth.findViewById(R.id.text_privacy_policy));
        Intent policy = shadowOf(auth).getNextStartedActivity();
        assertNotNull(policy);
        // The policy link opens as a view intent.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());

        // Signing up later closes the screen with RESULT_CANCELED and no result intent, so callers
        // receive no user.
        click(auth.findViewById(R.id.text_sign_up_later));
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).getResultCode());
        assertNull(shadowOf(auth).getResultIntent());
    }
}
