/*
 * Contract the presenter drives: it reads the initial selection, pushes each new state to render,
 * and hands back the accepted categories.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.dialogs.categories.selection.CategorySelectionViewModel;

import java.util.List;

public interface CategoriesSelectionView {
  List<Category> getSelectedCategories();

  void renderState(CategorySelectionViewModel state);

  void deliverResult(List<Category> selected);
}
