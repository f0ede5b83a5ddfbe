/*
 * Callbacks the presenter uses to drive the category screen: render full states, report selection
 * errors, and move to the next step.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.model.CategoriesViewModel;

public interface CategoriesView {

    /**
     * Receives every distinct state, on the main thread.
     */
    void render(CategoriesViewModel viewModel);

    void showTooManyCategoriesError();

    void showNoCategoriesError();

    void next();
}
