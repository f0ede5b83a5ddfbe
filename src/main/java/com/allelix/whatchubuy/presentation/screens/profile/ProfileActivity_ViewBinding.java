/*
 * Connects ProfileActivity's view fields and its edit click to views found under a source view,
 * and undoes that wiring in unbind. Every lookup is required, so a missing id or a view of the
 * wrong class fails construction with an exception that names the field or method.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Kept so unbind can remove the listener installed below.
   */
  private View editView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImageView'", ImageView.class);
    target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_full_name, "field 'userFullNameTextView'", TextView.class);
    target.userFirstNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_first_name, "field 'userFirstNameTextView'", TextView.class);
    target.userLastNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_last_name, "field 'userLastNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_edit, "method 'onEditClick'");
    editView = view;
    // The listener holds the activity and forwards each debounced tap to onEditClick.
    view.setOnClickListener(new EditClickListener(this,target));
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userImageView = null;
    target.userFullNameTextView = null;
    target.userFirstNameTextView = null;
    target.userLastNameTextView = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
