package com.allelix.whatchubuy.presentation.dialogs.categories;

import com.allelix.whatchubuy.items.ItemRepository;

import d.b_2;

/**
 * Writes repository straight into the field, so it must stay non-private and non-final.
 */
public final class CategorySelectionPresenter_MembersInjector implements b_2<CategorySelectionPresenterImpl> {
  public static void injectRepository(
      CategorySelectionPresenterImpl instance, ItemRepository repository) {
    instance.repository = repository;
  }
}
