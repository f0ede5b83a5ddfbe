/*
 * Immutable profile state holding one possibly-null User. empty() gives a model with a null user.
 * withUser copies the model through toBuilder, replaces the user and builds a new instance, so the
 * original is left unchanged.
 */
package com.allelix.whatchubuy.presentation.screens.profile.viewmodel;

import com.allelix.whatchubuy.e.g.user.User;

public abstract class ProfileViewModel {

    public static ProfileViewModel empty() {
        return new ProfileViewModelImpl.Builder().build();
    }

    public abstract User getUser();

    abstract static class Builder {
        abstract Builder setUser(User user);

        abstract ProfileViewModel build();
    }

    public ProfileViewModel withUser(User user) {
        Builder b = this.toBuilder();
        b.setUser(user);
        return b.build();
    }

    abstract Builder toBuilder();
}
