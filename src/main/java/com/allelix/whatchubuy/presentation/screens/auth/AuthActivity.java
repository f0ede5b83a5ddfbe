/*
 * Offers the sign-in choices and ends with a User, which is either returned to the caller or
 * followed by starting MainActivity. Button clicks land in the on*Click methods. Google, Facebook,
 * sign-up and log-in each open another screen whose result comes back through onActivityResult.
 * There the Facebook callbackManager sees the result first, and the request code then picks a
 * handler. Social tokens go to the injected AuthPresenter, which answers through showLoading and
 * onUserLoaded.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.CustomTabsHelper;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.auth.google.GoogleAuth;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.presentation.dialogs.progress.ProgressDialog;
import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.signup.SignUpActivity;

import java.util.Arrays;

public class AuthActivity extends BaseActivity implements AuthView {

    private CallbackManager callbackManager;

    AuthPresenter presenter;

    GoogleAuth googleSignIn;

    TextView privacyPolicyTextView;

    ActivityNavigator analytics;

    /**
     * connect() supplies a connected GoogleApiClient, which is used to open the Google sign-in
     * screen under request code 63. If the connection fails, a snackbar is shown and no screen
     * opens.
     */
    void onGoogleLoginClick() {
        googleSignIn.connect()
                .subscribe(
                        AuthActivity.this::startGoogleSignIn,
                        error -> showErrorSnackbar(R.string.auth_cant_login_google)
                );
    }

    void onFacebookLoginClick() {

        // The result comes back through onActivityResult into callbackManager and ends in
        // FacebookLoginCallback, which hands the token to the presenter.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(FacebookPermissions.facebookPermissions));
    }

    void onSignUpClick() {
        // 747 pairs with the sign-up case in onActivityResult, which reads the User from the
        // returned "USER" extra.
        startActivityForResult(SignUpActivity.createIntent(this), 747);
    }

    void onSignUpLaterClick() {
        finish();
    }

    void onLoginClick() {
        startActivityForResult(LogInActivity.getStartIntent(this),
                364);
    }

    void onPrivacyPolicyClick() {
        CustomTabsHelper.openPrivacyPolicy(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_auth;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AuthActivity.class);
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);
        // NEW_TASK together with CLEAR_TASK wipes the existing task, so this screen starts alone
        // and Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // privacyPolicyTextView must already be bound. Facebook setup comes before attach so
        // callbackManager exists before any result arrives.
        setPrivacyPolicyText();
        initFacebookLogin();

        presenter.attach(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to Facebook before the resultCode check, so Facebook also sees
        // canceled results and can report them to FacebookLoginCallback.onCancel.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // A canceled or failed sub-screen leaves this screen open, and no handler below runs.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request codes: 747 sign up, 364 log in, 63 Google sign-in
        switch (requestCode) {
            case 747: {
                handleSignUpResult(data);

                break;
            }
            case 364: {
                handleLoginResult(data);

                break;
            }
            case 63: {
                handleGoogleSignInResult(data);

                break;
            }
        }
    }

    @Override public void onBackPressed() {
        close();
    }

    /**
     * Detaching the presenter disposes any login still running, so it cannot call back into this
     * destroyed view.
     */
    @Override protected void onDestroy() {
        super.onDestroy();

        googleSignIn.disconnect();
        presenter.detach();
    }

    @Override public void showLoading(boolean isLoading) {
        ProgressDialog.toggle(this, isLoading, R.string.logging_in);
    }

    /**
     * When this screen was opened with startActivityForResult, the user goes back to the caller in
     * the "USER" extra. When it was opened with start(), getCallingActivity is null, so
     * MainActivity is started instead. Either way the screen finishes.
     */
    @Override public void onUserLoaded(User user) {
        Intent intent = new Intent();
        intent.putExtra("USER", user);

        if (getCallingActivity() == null) {
            MainActivity.start(this);
        }
        else {
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    private void setPrivacyPolicyText() {
        privacyPolicyTextView.setText(HtmlUtils.fromHtml(getString(R.string.auth_privacy_policy)));
    }

    private void startGoogleSignIn(GoogleApiClient apiClient) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);

        startActivityForResult(signInIntent, 63);
    }

    private void handleGoogleSignInResult(Intent data) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

        GoogleSignInAccount account = result.getSignInAccount();

        // A successful result can still carry no account, so both checks must pass before the ID
        // token is sent. Any other outcome is logged as a canceled Google login.
        boolean isLogInSucceeded = result.isSuccess() && account != null;

        if (isLogInSucceeded) {
            presenter.loginWithGoogle(account.getIdToken());
        }
        else {
            presenter.cancelGoogleLogin();
        }
    }

    private void handleSignUpResult(Intent data) {
        onUserLoaded((User) data.getParcelableExtra("USER"));
    }

    private void handleLoginResult(Intent data) {
        onUserLoaded((User) data.getParcelableExtra("USER"));
    }

    /**
     * Back reports trackAuthClosed and returns RESULT_CANCELED, whereas onSignUpLaterClick only
     * finishes, without tracking.
     */
    private void close() {
        analytics.trackAuthClosed();

        setResult(RESULT_CANCELED);
        finish();
    }
}
