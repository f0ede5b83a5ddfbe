package com.allelix.whatchubuy.presentation.screens.imagezoom;

import dagger.MembersInjector;

public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
  /**
   * Assigns the presenter field directly, so that field cannot be private.
   */
  public static void injectFactory(ImagesActivity instance, ImagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
