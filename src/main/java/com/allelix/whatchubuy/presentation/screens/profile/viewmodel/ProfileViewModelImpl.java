/*
 * Concrete ProfileViewModel with value equality on its single user field, which lets
 * distinctUntilChanged drop repeats. Its Builder starts either empty or copied from an existing
 * model, and build() captures the current user in a new instance.
 */
package com.allelix.whatchubuy.presentation.screens.profile.viewmodel;

import com.allelix.whatchubuy.e.g.user.User;

final class ProfileViewModelImpl extends ProfileViewModel {

    private final User user;

    @Override
    public User getUser() {
        return user;
    }

    @Override
    ProfileViewModel.Builder toBuilder() {
        return new ProfileViewModelImpl.Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        // A null user is equal only to another model with a null user; otherwise User.equals
        // decides. Any ProfileViewModel subtype can match, because only getUser() is compared.
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileViewModel) {
            ProfileViewModel that = (ProfileViewModel) o;
            User thisUser = user;
            if (thisUser == null) {
                if (that.getUser() != null) {
                    result = false;
                }
            } else {
                result = thisUser.equals(that.getUser());
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        User thisUser = user;
        // A null user hashes to the constant alone, so equal models, including two empty ones,
        // share a hash.
        return (thisUser == null ? 0 : thisUser.hashCode()) ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ProfileViewModel{user=" + user + "}";
    }

    private ProfileViewModelImpl(User user) {
        this.user = user;
    }

    static final class Builder extends ProfileViewModel.Builder {
        private User user;

        @Override
        ProfileViewModel.Builder setUser(User user) {
            this.user = user;
            return this;
        }

        Builder() {
        }

        @Override
        ProfileViewModel build() {
            return new ProfileViewModelImpl(user);
        }

        /**
         * Copy constructor used by toBuilder; later setUser calls change only the builder, not the
         * source model.
         */
        private Builder(ProfileViewModel source) {
            user = source.getUser();
        }
    }
}
