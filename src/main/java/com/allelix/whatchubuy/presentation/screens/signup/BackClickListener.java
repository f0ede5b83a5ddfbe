/*
 * Forwards clicks on the sign-up back view to SignUpActivity.onBackClick. ButterKnife's debouncing
 * base class calls doClick, and the stored binding is not read here.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final SignUpActivity_ViewBinding binding;
    final SignUpActivity activity;

    BackClickListener(SignUpActivity_ViewBinding binding, SignUpActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
