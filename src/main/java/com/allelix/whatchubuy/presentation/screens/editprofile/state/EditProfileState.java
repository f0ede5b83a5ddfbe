/*
 * Immutable state for the edit profile screen: each with method copies the current values into a
 * builder through toBuilder, changes one field and builds a new instance, leaving the receiver
 * unchanged. The concrete subclass and its builder are EditProfileStateData in this package.
 */
package com.allelix.whatchubuy.presentation.screens.editprofile.state;

import android.net.Uri;

import com.allelix.whatchubuy.account.LoginProvider;
import com.allelix.whatchubuy.e.g.user.User;

/**
 *
 * Holds edit profile State.
 *
 *
 */

public abstract class EditProfileState {

    /**
     * Starts with only loading set to false, while user, auth type and image Uri stay null.
     */
    public static EditProfileState initial() {
        return new EditProfileStateData.Builder()
                .setLoading(false)
                .build();
    }

    public abstract User getUser();

    public abstract LoginProvider getAuthType();

    public abstract Uri getSelectedImageUri();

    public abstract boolean isLoading();

    /**
     * Package-private, so only subclasses in this package can implement it, and callers elsewhere
     * change state only through the with methods.
     */
    abstract Builder toBuilder();

    public EditProfileState withAuthType(LoginProvider loginProvider) {
        return toBuilder()
                .setAuthType(loginProvider)
                .build();
    }

    public EditProfileState withUser(User user) {
        return toBuilder()
                .setUser(user)
                .build();
    }

    public EditProfileState withLoading(boolean loading) {
        return toBuilder()
                .setLoading(loading)
                .build();
    }

    public EditProfileState withSelectedImageUri(Uri uri) {
        return toBuilder()
                .setSelectedImageUri(uri)
                .build();
    }


    public static abstract class Builder {

        abstract Builder setUser(User user);

        abstract Builder setAuthType(LoginProvider authType);

        abstract Builder setSelectedImageUri(Uri selectedImageUri);

        abstract Builder setLoading(boolean loading);


        abstract EditProfileState build();
    }

}
