/*
 * Declares an AndroidInjector that injects the members of SeekerSubmissionActivity, with its
 * nested Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.SeekerSubmissionActivity;

import dagger.android.AndroidInjector;

public interface SeekerSubmissionActivitySubcomponent extends AndroidInjector<SeekerSubmissionActivity> {

    interface Builder extends AndroidInjector.Factory<SeekerSubmissionActivity> {}

}
