/*
 * Builds a fresh presenter each time get is called and sets its repository from the provider
 * through the members injector, since that field is only set after construction. create wraps a
 * provider in a new factory.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import com.allelix.whatchubuy.items.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySelectionPresenter_Factory implements Factory<CategorySelectionPresenterImpl> {
  private final Provider<ItemRepository> repositoryProvider;

  public CategorySelectionPresenter_Factory(Provider<ItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategorySelectionPresenterImpl get() {
    CategorySelectionPresenterImpl instance = new CategorySelectionPresenterImpl();
    CategorySelectionPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CategorySelectionPresenter_Factory create(
      Provider<ItemRepository> repositoryProvider) {
    return new CategorySelectionPresenter_Factory(repositoryProvider);
  }
}
