/*
 * Sets ImagesActivity's presenter field to an ImagesPresenter. injectMembers fetches one from the
 * provider on each call, and the static injectFactory does only the field assignment.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
  public static void injectFactory(ImagesActivity instance, ImagesPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ImagesPresenter> factoryProvider;

  public ImagesActivity_MembersInjector(Provider<ImagesPresenter> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ImagesActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }
}
