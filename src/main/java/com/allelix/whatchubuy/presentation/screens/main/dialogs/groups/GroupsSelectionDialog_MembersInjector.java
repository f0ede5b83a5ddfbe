package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import dagger.MembersInjector;

public final class GroupsSelectionDialog_MembersInjector implements MembersInjector<GroupsSelectionDialog> {

    /**
     * Assigns the presenter field directly, so that field cannot be private.
     */
    public static void injectPresenter(GroupsSelectionDialog instance, GroupsSelectionPresenter presenter) {
        instance.presenter = presenter;
    }
}
