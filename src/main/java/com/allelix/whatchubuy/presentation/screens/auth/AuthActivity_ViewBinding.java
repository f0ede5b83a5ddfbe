/*
 * Binds AuthActivity's layout. It looks up six required views in source, stores the privacy-policy
 * TextView into the activity, and gives each view a click listener that forwards to the matching
 * on*Click method. The views are kept in fields so that unbind can remove the listeners and drop
 * the references. unbind works only once, and a second call throws.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View privacyPolicyView;

  private View facebookButton;

  private View googleButton;

  private View signUpButton;

  private View loginButton;

  private View signUpLaterView;

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, using the description string in
    // its message. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.text_privacy_policy, "field 'privacyPolicyTextView' and method 'onPrivacyPolicyClick'");
    target.privacyPolicyTextView = Utils.castView(view, R.id.text_privacy_policy, "field 'privacyPolicyTextView'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'onFacebookLoginClick'");
    facebookButton = view;
    view.setOnClickListener(new FacebookLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_google, "method 'onGoogleLoginClick'");
    googleButton = view;
    view.setOnClickListener(new GoogleLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_sign_up, "method 'onSignUpClick'");
    signUpButton = view;
    view.setOnClickListener(new SignUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginClick'");
    loginButton = view;
    view.setOnClickListener(new LogInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_sign_up_later, "method 'onSignUpLaterClick'");
    signUpLaterView = view;
    view.setOnClickListener(new SignUpLaterClickListener(this, target));
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's field so it no longer refers to the released view.
    target.privacyPolicyTextView = null;

    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    googleButton.setOnClickListener(null);
    googleButton = null;
    signUpButton.setOnClickListener(null);
    signUpButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    signUpLaterView.setOnClickListener(null);
    signUpLaterView = null;
  }
}
