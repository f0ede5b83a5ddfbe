package com.allelix.whatchubuy.presentation.screens.signup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.google.android.material.textfield.TextInputLayout;
import com.allelix.whatchubuy.R;

/**
 * Connects SignUpActivity's fields and click handlers to views in the inflated layout. unbind
 * undoes this exactly once.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View backView;

  private View signUpView;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.firstNameTextInputLayout = c_2.b(source, R.id.layout_first_name, "field 'firstNameTextInputLayout'", TextInputLayout.class);
    target.firstNameEditText = c_2.b(source, R.id.edit_first_name, "field 'firstNameEditText'", EditText.class);
    target.lastNameTextInputLayout = c_2.b(source, R.id.layout_last_name, "field 'lastNameTextInputLayout'", TextInputLayout.class);
    target.lastNameEditText = c_2.b(source, R.id.edit_last_name, "field 'lastNameEditText'", EditText.class);
    target.emailTextInputLayout = c_2.b(source, R.id.layout_email, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailEditText = c_2.b(source, R.id.edit_email, "field 'emailEditText'", EditText.class);
    target.passwordTextInputLayout = c_2.b(source, R.id.layout_password, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.passwordEditText = c_2.b(source, R.id.edit_password, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordTextInputLayout = c_2.b(source, R.id.layout_confirm_password, "field 'confirmPasswordTextInputLayout'", TextInputLayout.class);
    target.confirmPasswordEditText = c_2.b(source, R.id.edit_confirm_password, "field 'confirmPasswordEditText'", EditText.class);
    view = c_2.a(source, R.id.image_back, "method 'onBackClick'");
    backView = view;
    // Both listeners hold the activity, so unbind must clear them to release it.
    view.setOnClickListener(new BackClickListener(this, target));
    view = c_2.a(source, R.id.button_sign_up, "method 'onSignUpClick'");
    signUpView = view;
    view.setOnClickListener(new SignUpClickListener(this, target));
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTextInputLayout = null;
    target.firstNameEditText = null;
    target.lastNameTextInputLayout = null;
    target.lastNameEditText = null;
    target.emailTextInputLayout = null;
    target.emailEditText = null;
    target.passwordTextInputLayout = null;
    target.passwordEditText = null;
    target.confirmPasswordTextInputLayout = null;
    target.confirmPasswordEditText = null;

    // The views keep their listeners until they are removed here, and with them a path back to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
