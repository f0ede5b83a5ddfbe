/*
 * Dagger members injector for SeekerReviewFragment: each injectMembers call asks the provider for
 * a SeekerSubmitState and stores it in the fragment's presenter field.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeekerReviewFragment_MembersInjector implements MembersInjector<SeekerReviewFragment> {
  /**
   * Static so it can be called directly. It must sit in the fragment's package, because presenter
   * is package-private there.
   */
  public static void injectPresenter(SeekerReviewFragment instance, SeekerSubmitState presenter) {
    instance.presenter = presenter;
  }

  private final Provider<SeekerSubmitState> presenterProvider;

  public SeekerReviewFragment_MembersInjector(Provider<SeekerSubmitState> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SeekerReviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
