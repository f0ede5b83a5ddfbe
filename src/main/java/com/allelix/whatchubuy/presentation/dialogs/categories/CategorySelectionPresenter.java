/*
 * Adds to the base attach and detach the three user actions the dialog forwards: toggling,
 * accepting and searching.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface CategorySelectionPresenter extends Presenter<CategoriesSelectionView> {
  void selectCategory(int category);
  void acceptSelection();

  void search(String text);
}
