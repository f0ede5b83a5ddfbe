/*
 * View side of the item step; the presenter calls showItem with each new model that differs from
 * the last one.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.viewmodel.SpecifyItemViewModel;

public interface SpecifyItemView {

    void showItem(SpecifyItemViewModel viewModel);
}
