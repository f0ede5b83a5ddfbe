/*
 * Dagger factory that creates a new SelectedGroups from the injected context Provider on each
 * get(). Sharing the package lets it reach the package-private store constructor.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedGroupsFactory implements Factory<SelectedGroups> {

    private final Provider<Context> contextProvider;

    public SelectedGroupsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SelectedGroups get() {
        return new SelectedGroups(contextProvider.get());
    }

    public static SelectedGroupsFactory create(Provider<Context> contextProvider) {
        return new SelectedGroupsFactory(contextProvider);
    }
}
