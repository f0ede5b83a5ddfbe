/*
 * Forwards taps on the profile edit view to ProfileActivity.onEditClick, once the debouncing base
 * class has let the tap through.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditClickListener extends DebouncingOnClickListener {
  private final ProfileActivity_ViewBinding binding;

  private final ProfileActivity activity;

  EditClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onEditClick();
  }
}
