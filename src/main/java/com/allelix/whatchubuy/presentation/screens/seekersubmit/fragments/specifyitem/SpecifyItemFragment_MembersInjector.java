/*
 * Gives a SpecifyItemFragment its presenter: injectMembers takes one from the provider and assigns
 * it to the fragment's package-visible field.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpecifyItemFragment_MembersInjector implements MembersInjector<SpecifyItemFragment> {
  /**
   * Static, so a caller that already holds a presenter can assign it without going through a
   * provider.
   */
  public static void injectPresenter(SpecifyItemFragment instance,
      SpecifyItemPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<SpecifyItemPresenter> presenterProvider;

  public SpecifyItemFragment_MembersInjector(Provider<SpecifyItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpecifyItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
