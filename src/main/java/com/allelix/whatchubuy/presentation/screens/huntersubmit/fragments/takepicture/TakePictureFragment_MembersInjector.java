/*
 * Sets TakePictureFragment's presenter field. injectMembers asks the provider for a presenter on
 * each call, while the static injectPresenter does only the field assignment, so it can be used
 * with a presenter already at hand.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakePictureFragment_MembersInjector implements MembersInjector<TakePictureFragment> {
  public static void injectPresenter(TakePictureFragment instance, TakePicturePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<TakePicturePresenter> presenterProvider;

  public TakePictureFragment_MembersInjector(Provider<TakePicturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TakePictureFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
