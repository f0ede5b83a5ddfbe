/*
 * Forwards clicks on the sign-up button to SignUpActivity.onSignUpClick. ButterKnife's debouncing
 * base class calls doClick, and the stored binding is not read here.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener extends DebouncingOnClickListener {
    final SignUpActivity_ViewBinding binding;
    final SignUpActivity activity;

    SignUpClickListener(SignUpActivity_ViewBinding binding, SignUpActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSignUpClick();
    }
}
