/*
 * Supplies the dialog's presenter: injectMembers takes one from the provider and writes it
 * straight into the package-private field, which is why both classes share a package.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoriesSelectionDialog_MembersInjector implements MembersInjector<CategoriesSelectionDialog> {
  public static void injectPresenter(
      CategoriesSelectionDialog instance, CategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<CategorySelectionPresenter> presenterProvider;

  public CategoriesSelectionDialog_MembersInjector(Provider<CategorySelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CategoriesSelectionDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
