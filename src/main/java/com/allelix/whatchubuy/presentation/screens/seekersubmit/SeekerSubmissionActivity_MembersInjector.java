/*
 * Sets the activity's injected fields. The static helpers assign presenter and fragmentInjector
 * directly, and injectMembers fills the presenter from the provider passed to the constructor.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class SeekerSubmissionActivity_MembersInjector implements MembersInjector<SeekerSubmissionActivity> {

  public static void injectPresenter(SeekerSubmissionActivity instance, SeekerSubmissionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(
    SeekerSubmissionActivity instance,
    DispatchingAndroidInjector<Fragment> fragmentInjector
  ) {
    instance.fragmentInjector = fragmentInjector;
  }

  private final Provider<SeekerSubmissionPresenter> presenterProvider;

  public SeekerSubmissionActivity_MembersInjector(Provider<SeekerSubmissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SeekerSubmissionActivity instance) {
    // Takes a value from the provider on each call. This method leaves fragmentInjector untouched;
    // only injectFragmentInjector assigns it.
    injectPresenter(instance, presenterProvider.get());
  }
}
