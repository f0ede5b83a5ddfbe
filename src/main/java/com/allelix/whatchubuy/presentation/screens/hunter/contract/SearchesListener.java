/*
 * Single callback that receives the AbstractRewardsViewModel of a selected search.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.contract;

import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractRewardsViewModel;

public interface SearchesListener {

    void onSearchSelected(AbstractRewardsViewModel viewModel);
}
