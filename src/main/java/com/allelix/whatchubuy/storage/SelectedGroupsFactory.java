package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new SelectedGroups. Instances share state only through the same
 * selected_groups.json file.
 */
public final class SelectedGroupsFactory implements c_2<SelectedGroups> {

    private final a_2<Context> contextProvider;

    public SelectedGroupsFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SelectedGroups get() {
        return new SelectedGroups(contextProvider.get());
    }

    public static SelectedGroupsFactory create(a_2<Context> contextProvider) {
        return new SelectedGroupsFactory(contextProvider);
    }
}
