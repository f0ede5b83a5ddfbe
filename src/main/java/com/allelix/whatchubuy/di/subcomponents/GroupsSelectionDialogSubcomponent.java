/*
 * Declares an AndroidInjector that injects the members of GroupsSelectionDialog, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionDialog;

import dagger.android.AndroidInjector;

public interface GroupsSelectionDialogSubcomponent extends AndroidInjector<GroupsSelectionDialog> {

    interface Builder extends AndroidInjector.Factory<GroupsSelectionDialog> {}

}
