package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import androidx.fragment.app.Fragment;

import d.b_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Writes straight to the activity's fields, so presenter and fragmentInjector must stay visible
 * within this package.
 */
public final class SeekerSubmissionActivity_MembersInjector implements b_2<SeekerSubmissionActivity> {

  public static void injectPresenter(SeekerSubmissionActivity instance, SeekerSubmissionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(
    SeekerSubmissionActivity instance,
    DispatchingAndroidInjector<Fragment> fragmentInjector
  ) {
    instance.fragmentInjector = fragmentInjector;
  }
}
