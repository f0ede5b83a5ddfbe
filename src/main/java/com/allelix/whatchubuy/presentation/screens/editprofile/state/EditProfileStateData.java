/*
 * Value-type implementation of EditProfileState that holds user, auth type, selected image Uri and
 * loading flag in final fields. New instances come only from the nested Builder, either empty or
 * seeded from an existing state by toBuilder, and build requires the loading flag to be set.
 * equals and hashCode compare field by field, so two states with the same values are
 * interchangeable.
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

final class EditProfileStateData extends EditProfileState {

    private final User user;
    private final LoginProvider authType;
    private final Uri selectedImageUri;
    private final boolean loading;

    /**
     * Private, so instances come only from Builder.build.
     */
    private EditProfileStateData(User user, LoginProvider authType, Uri selectedImageUri, boolean loading) {
        this.user = user;
        this.authType = authType;
        this.selectedImageUri = selectedImageUri;
        this.loading = loading;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public LoginProvider getAuthType() {
        return authType;
    }

    @Override
    public Uri getSelectedImageUri() {
        return selectedImageUri;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    EditProfileState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any EditProfileState and reads the other side through its getters; each object
        // field is compared null-safely, so two null users count as equal.
        if (o instanceof EditProfileState) {
            EditProfileState that = (EditProfileState) o;
            return (user == null ? that.getUser() == null : user.equals(that.getUser()))
                    && (authType == null ? that.getAuthType() == null : authType.equals(that.getAuthType()))
                    && (selectedImageUri == null ? that.getSelectedImageUri() == null : selectedImageUri.equals(that.getSelectedImageUri()))
                    && loading == that.isLoading();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
        // with null counting as 0; int overflow simply wraps. The constants 1231 and 1237 are the
        // ones Boolean.hashCode uses for true and false.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (authType == null) ? 0 : authType.hashCode();
        h *= 1000003;
        h ^= (selectedImageUri == null) ? 0 : selectedImageUri.hashCode();
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "EditProfileViewModel{user=" + user + ", authType=" + authType + ", selectedImageUri=" + selectedImageUri + ", loading=" + loading + "}";
    }


    static final class Builder extends EditProfileState.Builder {

        private User user;
        private LoginProvider authType;
        private Uri selectedImageUri;
        /**
         * Boxed so that null marks a loading value that was never set, which build checks for.
         */
        private Boolean loading;

        Builder() {
        }

        /**
         * Copies every field of source, so a builder from toBuilder builds an equal state until a
         * setter changes something.
         */
        private Builder(EditProfileState source) {
            this.user = source.getUser();
            this.authType = source.getAuthType();
            this.selectedImageUri = source.getSelectedImageUri();
            this.loading = source.isLoading();
        }

        @Override
        EditProfileState.Builder setUser(User user) {
            this.user = user;
            return this;
        }

        @Override
        EditProfileState.Builder setAuthType(LoginProvider authType) {
            this.authType = authType;
            return this;
        }

        @Override
        EditProfileState.Builder setSelectedImageUri(Uri selectedImageUri) {
            this.selectedImageUri = selectedImageUri;
            return this;
        }

        @Override
        EditProfileState.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }


        @Override
        EditProfileState build() {
            // loading is the only required property: a builder made with the empty constructor and
            // no setLoading call makes build throw IllegalStateException with "Missing required
            // properties: loading". The other fields may stay null.
            String missing = "";
            if (this.loading == null) {
                missing = missing + " loading";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EditProfileStateData(user, authType, selectedImageUri, this.loading);
        }
    }

}
