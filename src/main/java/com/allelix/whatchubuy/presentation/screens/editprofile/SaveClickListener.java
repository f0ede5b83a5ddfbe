package com.allelix.whatchubuy.presentation.screens.editprofile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click saves the names and the picked picture. The debouncing base class drops rapid repeat taps.
 */
class SaveClickListener extends DebouncingOnClickListener {
    final EditProfileActivity_ViewBinding binding;
    final EditProfileActivity activity;

    SaveClickListener(EditProfileActivity_ViewBinding binding, EditProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.save();
    }
}
