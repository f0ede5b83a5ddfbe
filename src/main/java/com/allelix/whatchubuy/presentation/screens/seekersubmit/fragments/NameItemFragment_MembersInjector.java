/*
 * Dagger members injector for NameItemFragment: each injectMembers call asks the provider for a
 * SeekerSubmitState and stores it in the fragment's presenter field.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NameItemFragment_MembersInjector implements MembersInjector<NameItemFragment> {
  /**
   * Static so it can be called directly. It must sit in the fragment's package to reach the
   * package-private field.
   */
  public static void injectPresenter(NameItemFragment instance, SeekerSubmitState presenter) {
    instance.presenter = presenter;
  }

  private final Provider<SeekerSubmitState> presenterProvider;

  public NameItemFragment_MembersInjector(Provider<SeekerSubmitState> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NameItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
