/*
 * Declares an AndroidInjector that injects the members of CategoriesSelectionDialog, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.dialogs.categories.CategoriesSelectionDialog;

import dagger.android.AndroidInjector;

public interface CategoriesSelectionDialogSubcomponent extends AndroidInjector<CategoriesSelectionDialog> {

    interface Builder extends AndroidInjector.Factory<CategoriesSelectionDialog> {}

}
