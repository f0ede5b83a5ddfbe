/*
 * Declares an AndroidInjector that injects AdHocDialog's members, with a nested Builder serving as
 * its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;

import dagger.android.AndroidInjector;

public interface AdHocDialogSubcomponent extends AndroidInjector<AdHocDialog> {

    interface Builder extends AndroidInjector.Factory<AdHocDialog> {}

}
