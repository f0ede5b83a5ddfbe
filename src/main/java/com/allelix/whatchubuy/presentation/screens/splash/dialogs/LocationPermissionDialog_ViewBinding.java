/*
 * Binds the dialog's allow button to an AllowClickListener. Construction fails if the layout has
 * no R.id.button_allow. unbind removes the listener and drops both references. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.allelix.whatchubuy.presentation.screens.splash.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class LocationPermissionDialog_ViewBinding implements Unbinder {
    private LocationPermissionDialog target;
    private View allowButton;

    public LocationPermissionDialog_ViewBinding(LocationPermissionDialog target, View source) {
        this.target = target;
        // The message names onAllowClick, so a missing id points to the method that needed it.
        View view = Utils.findRequiredView(source, R.id.button_allow, "method 'onAllowClick'");
        this.allowButton = view;
        view.setOnClickListener(new AllowClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.allowButton.setOnClickListener(null);
            this.allowButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
