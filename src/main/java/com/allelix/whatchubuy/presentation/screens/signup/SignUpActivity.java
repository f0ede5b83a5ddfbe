/*
 * Sign-up form screen that checks five text fields as the user types and hands submission to a
 * SignUpPresenter. onCreate subscribes an Rx text-change stream per field that shows or clears the
 * matching TextInputLayout error, then attaches the presenter. The presenter calls back through
 * the SignUpView methods to read values, rerun the same checks, toggle a progress dialog and
 * deliver the result. On success the new User goes back to the caller as a result extra and the
 * screen finishes.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.arguments.TextViewTextChangeObservable;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.presentation.dialogs.progress.ProgressDialog;

public class SignUpActivity extends BaseActivity implements SignUpView {

    public static Intent createIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    /**
     * Set by SignUpActivity_MembersInjector. attach in onCreate and detach in onDestroy bracket
     * the presenter's use of this view.
     */
    SignUpPresenter presenter;

    TextInputLayout firstNameTextInputLayout;
    EditText firstNameEditText;

    TextInputLayout lastNameTextInputLayout;
    EditText lastNameEditText;

    TextInputLayout emailTextInputLayout;
    EditText emailEditText;

    TextInputLayout passwordTextInputLayout;
    EditText passwordEditText;

    TextInputLayout confirmPasswordTextInputLayout;
    EditText confirmPasswordEditText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, R.color.orange);

        // These subscriptions read the bound EditText fields, so the views must be bound by the
        // time super.onCreate returns. They run before the presenter is attached.
        bindFirstNameValidation();
        bindLastNameValidation();
        bindEmailValidation();
        bindPasswordValidation();

        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detach();
    }

    private void bindEmailValidation() {
        // skip(1) ignores the stream's first value, so errors appear only for later ones. The
        // email is checked untrimmed here, while isEmailValid checks the trimmed text.
        TextViewTextChangeObservable.from(emailEditText).skip(1L).subscribe(v -> showEmailError(!HtmlUtils.isValidEmail(v.toString())));
    }

    private void bindFirstNameValidation() {
        // Whitespace-only input counts as empty after trimming, so "  " shows the required error.
        TextViewTextChangeObservable.from(firstNameEditText).skip(1L).map(sequence -> sequence.toString().trim()).subscribe(v -> showFirstNameError(TextUtils.isEmpty(v)));
    }

    private void bindLastNameValidation() {
        TextViewTextChangeObservable.from(lastNameEditText).skip(1L).map(sequence -> sequence.toString().trim()).subscribe(v -> showLastNameError(TextUtils.isEmpty(v)));
    }

    private void bindPasswordValidation() {
        // Editing either field re-checks both, because a match depends on the pair. Each merged
        // stream skips its own first value.
        io.reactivex.Observable.merge(TextViewTextChangeObservable.from(passwordEditText)
                        .skip(1L),
                TextViewTextChangeObservable.from(confirmPasswordEditText)
                        .skip(1L))
                .subscribe(v -> updatePasswordErrors());
    }

    private void updatePasswordErrors() {
        FormValidation validation = validatePasswords();
        String passwordError = null;
        String confirmPasswordError = null;

        // A mismatch sets both messages first, and the length checks then overwrite per field. For
        // example, "abc" against "abcdef" gives the password field the too-short error and the
        // confirm field the mismatch error.
        if (!validation.passwordsEqual) {
            passwordError = getString(R.string.sign_up_passwords_not_match);
            confirmPasswordError = getString(R.string.sign_up_passwords_not_match);
        }

        if (validation.passwordTooShort) {
            passwordError = getString(R.string.sign_up_password_short);
        }

        if (validation.confirmPasswordTooShort) {
            confirmPasswordError = getString(R.string.sign_up_password_short);
        }

        // When the passwords are not valid, a field with no message gets setError(null), which
        // clears only that field's error text.
        if (validation.valid) {
            passwordTextInputLayout.setErrorEnabled(false);
            confirmPasswordTextInputLayout.setErrorEnabled(false);
        } else {
            passwordTextInputLayout.setError(passwordError);
            confirmPasswordTextInputLayout.setError(confirmPasswordError);
        }
    }

    /**
     * Result of one password check. valid is derived in the constructor, so it always agrees with
     * the three flags.
     */
    private class FormValidation {
        final boolean passwordTooShort;
        final boolean confirmPasswordTooShort;
        final boolean passwordsEqual;
        final boolean valid;

        FormValidation(boolean passwordTooShort, boolean confirmPasswordTooShort, boolean passwordsEqual) {
            this.passwordTooShort = passwordTooShort;
            this.confirmPasswordTooShort = confirmPasswordTooShort;
            this.passwordsEqual = passwordsEqual;

            valid = !passwordTooShort && !confirmPasswordTooShort && passwordsEqual;
        }


    }


    void onBackClick() {
        finish();
    }

    /**
     * Called from SignUpClickListener. All submit checks and the network call happen in the
     * presenter.
     */
    void onSignUpClick() {
        presenter.submit();
    }

    private void showFirstNameError(boolean show) {
        if (show) {
            firstNameTextInputLayout.setError(getString(R.string.sign_up_first_name_required));
        } else {
            firstNameTextInputLayout.setErrorEnabled(false);
        }
    }

    private void showLastNameError(boolean show) {
        if (show) {
            lastNameTextInputLayout.setError(getString(R.string.sign_up_last_name_required));
        } else {
            lastNameTextInputLayout.setErrorEnabled(false);
        }
    }

    private void showEmailError(boolean show) {
        if (show) {
            emailTextInputLayout.setError(getString(R.string.sign_up_invalid_email));
        } else {
            emailTextInputLayout.setErrorEnabled(false);
        }
    }

    private boolean isPasswordShort(String password) {
        // The minimum is 6 characters, counted on untrimmed text, so "     a" is not short.
        return password.length() < 6;
    }

    private FormValidation validatePasswords() {
        String password = getPassword();
        String confirmPassword = getConfirmPassword();

        boolean passwordTooShort = isPasswordShort(password);
        boolean confirmPasswordTooShort = isPasswordShort(confirmPassword);
        // Exact, case-sensitive comparison without trimming.
        boolean passwordsEqual = TextUtils.equals(password, confirmPassword);

        return new FormValidation(passwordTooShort, confirmPasswordTooShort, passwordsEqual);
    }


    @Override
    public boolean hasFirstName() {
        // Uses the trimmed value, the same as the live check.
        return !TextUtils.isEmpty(getFirstName());
    }

    @Override
    public boolean hasLastName() {
        return !TextUtils.isEmpty(getLastName());
    }

    @Override
    public void showFirstNameRequired() {
        showFirstNameError(true);
    }

    @Override
    public void showLastNameRequired() {
        showLastNameError(true);
    }

    @Override
    public void showEmailRequired() {
        showEmailError(true);
    }

    @Override
    public void refreshPasswordErrors() {
        updatePasswordErrors();
    }


    @Override
    public void showError(String message) {
        showErrorText(message);
    }

    @Override
    public void showLoading(boolean show) {
        ProgressDialog.toggle(this, show, R.string.signing_up);
    }

    @Override
    public void onSignUpSuccess(User user) {
        Intent intent = new Intent();
        // The user goes back under the key "USER", so User must be a type putExtra accepts,
        // Parcelable or Serializable.
        intent.putExtra("USER", user);
        setResult(RESULT_OK, intent);
        finish();
    }

    @NonNull
    @Override
    public String getFirstName() {
        return firstNameEditText.getText().toString().trim();
    }

    @NonNull
    @Override
    public String getLastName() {
        return lastNameEditText.getText().toString().trim();
    }

    @NonNull
    @Override
    public String getEmail() {
        return emailEditText.getText().toString().trim();
    }

    @NonNull
    @Override
    public String getPassword() {
        // Unlike the other getters, this does not trim, so leading and trailing spaces are part of
        // the password.
        return passwordEditText.getText().toString();
    }

    private String getConfirmPassword() {
        return confirmPasswordEditText.getText().toString();
    }

    @Override
    public boolean isEmailValid() {
        return HtmlUtils.isValidEmail(getEmail());
    }

    @Override
    public boolean passwordsMatch() {
        // Returns the full valid flag, so both passwords must also be at least 6 characters, not
        // only equal.
        FormValidation validation = validatePasswords();

        return validation.valid;
    }

}
