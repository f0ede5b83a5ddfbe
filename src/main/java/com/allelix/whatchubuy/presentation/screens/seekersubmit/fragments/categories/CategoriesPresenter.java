/*
 * Presenter contract for the category step: on top of attach and detach, it toggles one category's
 * selection and checks the selection before moving on.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import com.allelix.whatchubuy.presentation.base.Presenter;
import com.allelix.whatchubuy.common.model.Category;

public interface CategoriesPresenter extends Presenter<CategoriesView> {

    void toggleCategory(Category category);

    void next();
}
