package com.allelix.whatchubuy.presentation.screens.editprofile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click goes back to the picture of the account the user signed in with. The debouncing base class drops rapid repeat taps.
 */
class UseSocialPhotoClickListener extends DebouncingOnClickListener {
    final EditProfileActivity_ViewBinding binding;
    final EditProfileActivity activity;

    UseSocialPhotoClickListener(EditProfileActivity_ViewBinding binding, EditProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.useSocialPhoto();
    }
}
