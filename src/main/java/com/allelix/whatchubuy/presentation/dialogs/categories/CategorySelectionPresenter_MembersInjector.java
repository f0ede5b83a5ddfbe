/*
 * Sets the repository on a presenter that is already constructed, either statically with a given
 * instance or through injectMembers with one taken from the provider. The field is package-private
 * so this same-package class can write it.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import com.allelix.whatchubuy.items.ItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategorySelectionPresenter_MembersInjector implements MembersInjector<CategorySelectionPresenterImpl> {
  public static void injectRepository(
      CategorySelectionPresenterImpl instance, ItemRepository repository) {
    instance.repository = repository;
  }

  private final Provider<ItemRepository> repositoryProvider;

  public CategorySelectionPresenter_MembersInjector(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(CategorySelectionPresenterImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
