package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import dagger.MembersInjector;

public final class TakePictureFragment_MembersInjector implements MembersInjector<TakePictureFragment> {
  /**
   * Assigns the presenter field directly, so that field cannot be private.
   */
  public static void injectPresenter(TakePictureFragment instance, TakePicturePresenter presenter) {
    instance.presenter = presenter;
  }
}
