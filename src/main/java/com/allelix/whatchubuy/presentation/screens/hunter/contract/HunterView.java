/*
 * Presenter typed on HunterSelectionListener that can also show a total count and a loading state.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.contract;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface HunterView extends Presenter<HunterSelectionListener> {

    void showTotal(int total);

    void showLoading();
}
