/*
 * Wires the edit-profile layout to EditProfileActivity by id. Plain views go straight into the
 * activity's fields. The four clickable ones also get a debouncing listener that calls
 * changePhoto, useSocialPhoto or save. The binding keeps its own references to those four views,
 * so unbind can remove their listeners after it clears the activity's fields.
 */
package com.allelix.whatchubuy.presentation.screens.editprofile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

/**
 * Connects the form's views and its clicks to EditProfileActivity; unbind reverses it. The
 * picture and the "change photo" text both open the gallery.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is how a second unbind is detected.
     */
    private EditProfileActivity target;

    /**
     * This and the three view fields below are held only so unbind can detach their listeners.
     */
    private View userImageView;

    private View changePhotoView;

    private View useSocialPhotoView;

    private View saveView;

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
        // untyped view is kept for its listener. The description names both the field and the
        // method, for the error on a missing id.
        view = Utils.findRequiredView(source, R.id.image_user, "field 'userImageView' and method 'changePhoto'");
        target.userImageView = Utils.castView(view, R.id.image_user, "field 'userImageView'", ImageView.class);
        userImageView = view;
        view.setOnClickListener(new ChangePhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_change_photo, "field 'changePhotoTextView' and method 'changePhoto'");
        target.changePhotoTextView = Utils.castView(view, R.id.text_change_photo, "field 'changePhotoTextView'", TextView.class);
        changePhotoView = view;
        view.setOnClickListener(new ChangePhotoClickListener(this, target));
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'firstNameEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'lastNameEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_use_social_photo, "field 'useSocialPhotoButton' and method 'useSocialPhoto'");
        target.useSocialPhotoButton = Utils.castView(view, R.id.button_use_social_photo, "field 'useSocialPhotoButton'", Button.class);
        useSocialPhotoView = view;
        view.setOnClickListener(new UseSocialPhotoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_save, "field 'saveButton' and method 'save'");
        target.saveButton = Utils.castView(view, R.id.button_save, "field 'saveButton'", Button.class);
        saveView = view;
        view.setOnClickListener(new SaveClickListener(this, target));
        // A missing id or a wrong view type anywhere above throws, and the constructor stops at
        // that lookup.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * A second call throws. Removing the listeners drops the views' references to the activity.
     */
    @Override
    public void unbind() {
        EditProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.userImageView = null;
        target.changePhotoTextView = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.useSocialPhotoButton = null;
        target.saveButton = null;
        target.progressBar = null;

        // These four references are non-null here: the constructor either sets all of them or
        // throws.
        userImageView.setOnClickListener(null);
        userImageView = null;
        changePhotoView.setOnClickListener(null);
        changePhotoView = null;
        useSocialPhotoView.setOnClickListener(null);
        useSocialPhotoView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
