/*
 * Finds the sign-up form's ten input views in a root view and stores them in the activity's
 * package-visible fields. It also hooks the back and sign-up views to debouncing click listeners.
 * The two clickable views are kept so unbind can remove their listeners, and unbind then nulls
 * every field it set. The constructor must run before the activity reads those fields, and unbind
 * may run only once.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.allelix.whatchubuy.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View backView;

  private View signUpView;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.firstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_first_name, "field 'firstNameTextInputLayout'", TextInputLayout.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'firstNameEditText'", EditText.class);
    target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_last_name, "field 'lastNameTextInputLayout'", TextInputLayout.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'lastNameEditText'", EditText.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'emailEditText'", EditText.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm_password, "field 'confirmPasswordTextInputLayout'", TextInputLayout.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'confirmPasswordEditText'", EditText.class);
    // view is reused for both clickable views, so each is saved to its own field before it is
    // replaced.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_sign_up, "method 'onSignUpClick'");
    signUpView = view;
    view.setOnClickListener(new SignUpClickListener(this, target));
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, and a second call
    // throws.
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

    // Removing the listeners stops these views from holding them, and through them the activity.
    backView.setOnClickListener(null);
    backView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
