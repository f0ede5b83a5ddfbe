package com.allelix.whatchubuy.presentation.screens.editprofile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click opens the gallery to pick a new picture. The debouncing base class drops rapid repeat taps.
 */
class ChangePhotoClickListener extends DebouncingOnClickListener {
    final EditProfileActivity_ViewBinding binding;
    final EditProfileActivity activity;

    ChangePhotoClickListener(EditProfileActivity_ViewBinding binding, EditProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.changePhoto();
    }
}
