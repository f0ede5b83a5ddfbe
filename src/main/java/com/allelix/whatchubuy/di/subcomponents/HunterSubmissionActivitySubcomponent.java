/*
 * Declares an AndroidInjector that injects the members of HunterSubmissionActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.huntersubmit.HunterSubmissionActivity;

import dagger.android.AndroidInjector;

public interface HunterSubmissionActivitySubcomponent extends AndroidInjector<HunterSubmissionActivity> {

    interface Builder extends AndroidInjector.Factory<HunterSubmissionActivity> {}

}
