/*
 * Connects NavigationView's four view fields to views found by id under a source view, and nulls
 * them again on unbind. The constructor does all the lookups at once. unbind may run only once per
 * binding.
 */
package com.allelix.whatchubuy.presentation.screens.main.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class NavigationView_ViewBinding implements Unbinder {
    private NavigationView target;

    public NavigationView_ViewBinding(NavigationView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class; the quoted field name appears in that error message.
        target.versionTextView = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'versionTextView'", TextView.class);
        target.userViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'userViewGroup'", ViewGroup.class);
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImageView'", ImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'userNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavigationView target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTextView = null;
        target.userViewGroup = null;
        target.userImageView = null;
        target.userNameTextView = null;
    }
}
