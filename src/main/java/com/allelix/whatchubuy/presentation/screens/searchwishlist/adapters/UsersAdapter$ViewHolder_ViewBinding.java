/*
 * Binds a UsersAdapter.ViewHolder's image and name views from its inflated row, ButterKnife style,
 * and clears them again on unbind. The constructor fills both fields at once, and unbind may be
 * called only once, because the first call drops the target reference.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class UsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UsersAdapter.ViewHolder target;

  @UiThread
  public UsersAdapter$ViewHolder_ViewBinding(UsersAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or holds another view type, so the row
    // layout must provide both views.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'userNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.userNameTextView = null;
  }
}
