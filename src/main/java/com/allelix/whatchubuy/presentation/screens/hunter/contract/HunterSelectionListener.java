/*
 * Callbacks for a chosen item, given by id with a page number, and for a chosen filter, given as
 * an AbstractHunterViewModel.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.contract;

import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractHunterViewModel;

public interface HunterSelectionListener {

    void onItemSelected(long itemId, int pageNumber);

    void onFilterSelected(AbstractHunterViewModel hunterViewModel);
}
