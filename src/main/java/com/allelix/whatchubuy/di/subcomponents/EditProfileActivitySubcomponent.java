/*
 * Declares an AndroidInjector that injects the members of EditProfileActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.editprofile.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

    interface Builder extends AndroidInjector.Factory<EditProfileActivity> {}

}
