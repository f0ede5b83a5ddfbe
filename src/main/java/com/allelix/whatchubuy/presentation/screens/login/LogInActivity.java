/*
 * Shows the email-and-password login screen and serves as the LogInView for a LogInPresenter. The
 * injected presenter and the bound views must already be set when onCreate runs. onCreate wires
 * live validation on both fields, then attaches this activity to the presenter; onDestroy detaches
 * it again. Taps reach onLogInClick and onBackClick through click listeners. The presenter then
 * reads the fields, shows field errors, toggles a progress dialog, and on success hands the User
 * back to the caller as an activity result.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.arguments.TextViewTextChangeObservable;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.presentation.dialogs.progress.ProgressDialog;

public class LogInActivity extends BaseActivity implements LogInView {

    LogInPresenter presenter;

    TextInputLayout emailTextInputLayout;
    EditText emailEditText;
    TextInputLayout passwordTextInputLayout;
    EditText passwordEditText;

    /**
     * Success is delivered only as an activity result, so this intent is meant to be started with
     * startActivityForResult.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, LogInActivity.class);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_log_in;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindEmailInput();
        bindPasswordInput();
        // From here until detach in onDestroy, the presenter calls back into this activity.
        presenter.attach(this);
    }

    private void bindEmailInput() {
        // Every edit after the first emitted value shows or clears the email error. The first
        // value is dropped, so no error appears for it.
        TextViewTextChangeObservable.from(emailEditText)
                .skip(1L)

                .subscribe(charSequence -> setEmailError(!HtmlUtils.isValidEmail(charSequence.toString())));
    }

    private void bindPasswordInput() {
        // Any empty value emitted after the first shows the password error, and a non-empty one
        // clears it.
        TextViewTextChangeObservable.from(passwordEditText)
                .skip(1L)

                .subscribe(charSequence -> setPasswordError(TextUtils.isEmpty(charSequence)));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    void onLogInClick() {
        presenter.logIn();
    }

    void onBackClick() {
        finish();
    }

    //region LogInView
    @Override public boolean isEmailValid() {
        // Checks the trimmed text, so leading or trailing spaces alone do not fail validation.
        return HtmlUtils.isValidEmail(getEmail());
    }

    @Override public boolean isPasswordNotEmpty() {
        // A whitespace-only password counts as not empty, because getPassword does not trim.
        return !TextUtils.isEmpty(getPassword());
    }

    @Override public void showEmptyEmailError() {
        setEmailError(true);
    }

    @Override public void showEmptyPasswordError() {
        setPasswordError(true);
    }

    @Override public String getEmail() {
        return emailEditText.getText().toString().trim();
    }

    @Override public String getPassword() {
        return passwordEditText.getText().toString();
    }

    private void setEmailError(boolean show) {
        if (show) {
            // setError shows the message, while setErrorEnabled(false) hides it and frees the
            // space reserved for it.
            emailTextInputLayout.setError(getString(R.string.sign_up_invalid_email));
        } else {
            emailTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setPasswordError(boolean show) {
        if (show) {
            passwordTextInputLayout.setError(getString(R.string.log_in_password_empty));
        } else {
            passwordTextInputLayout.setErrorEnabled(false);
        }
    }

    @Override public void showLoginError(String message) {
        showErrorText(message);
    }

    @Override public void showProgress(boolean show) {
        ProgressDialog.toggle(this, show, R.string.logging_in);
    }

    @Override public void finishWithUser(User user) {
        Intent resultData = new Intent();
        // The caller reads the logged-in user back under the key USER, together with RESULT_OK.
        resultData.putExtra("USER", user);
        setResult(RESULT_OK, resultData);
        finish();
    }
    //endregion
}
