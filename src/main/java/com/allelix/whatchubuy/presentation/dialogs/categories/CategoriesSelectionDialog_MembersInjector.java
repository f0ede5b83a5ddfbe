package com.allelix.whatchubuy.presentation.dialogs.categories;

import d.b_2;

/**
 * Writes presenter straight into the field, so the field must stay non-private.
 */
public final class CategoriesSelectionDialog_MembersInjector implements b_2<CategoriesSelectionDialog> {
  public static void injectPresenter(
      CategoriesSelectionDialog instance, CategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
