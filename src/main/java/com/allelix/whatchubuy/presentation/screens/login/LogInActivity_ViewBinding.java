/*
 * The ButterKnife binding for LogInActivity. The constructor looks up the four input views into
 * the activity's fields and hooks the log-in button and back image to debounced click listeners;
 * unbind reverses all of this. findRequiredView and findRequiredViewAsType fail if an id is
 * missing from the source view or has the wrong type, and the quoted text names the field or
 * method in that failure.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.allelix.whatchubuy.R;

public class LogInActivity_ViewBinding implements Unbinder {
    private LogInActivity target;

    /**
     * The button and image references are kept only so that unbind can remove their listeners.
     */
    private View logInButton;
    private View backImage;

    public LogInActivity_ViewBinding(final LogInActivity target, View source) {
        this.target = target;

        View view;
        target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'emailTextInputLayout'", TextInputLayout.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'emailEditText'", EditText.class);
        target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'passwordTextInputLayout'", TextInputLayout.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'passwordEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_log_in, "method 'onLogInClick'");
        logInButton = view;
        view.setOnClickListener(new LogInClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackClick'");
        backImage = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        LogInActivity target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailTextInputLayout = null;
        target.emailEditText = null;
        target.passwordTextInputLayout = null;
        target.passwordEditText = null;

        // Clearing the listeners drops their references to the activity and to this binding.
        logInButton.setOnClickListener(null);
        logInButton = null;
        backImage.setOnClickListener(null);
        backImage = null;

    }
}
