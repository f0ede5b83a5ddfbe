/*
 * Fills the dialog's presenter field. injectMembers asks the provider for a presenter on each
 * call, while the static injectPresenter assigns a presenter the caller already has.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupsSelectionDialog_MembersInjector implements MembersInjector<GroupsSelectionDialog> {

    public static void injectPresenter(GroupsSelectionDialog instance, GroupsSelectionPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<GroupsSelectionPresenter> presenterProvider;

    public GroupsSelectionDialog_MembersInjector(Provider<GroupsSelectionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(GroupsSelectionDialog instance) {
        // A fresh provider call per injection; whether dialogs share a presenter depends on the
        // provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }
}
