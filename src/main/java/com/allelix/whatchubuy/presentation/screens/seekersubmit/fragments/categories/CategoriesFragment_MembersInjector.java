/*
 * Assigns the fragment's package-private presenter field from a Dagger provider. Each
 * injectMembers call pulls one presenter, and the static injectPresenter lets other code assign a
 * given instance directly.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<CategoriesPresenter> presenterProvider;

  public CategoriesFragment_MembersInjector(Provider<CategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(CategoriesFragment instance, CategoriesPresenter presenter) {
    instance.presenter = presenter;
  }

}
