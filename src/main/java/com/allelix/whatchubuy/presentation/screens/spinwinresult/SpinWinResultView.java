/*
 * Calls the presenter makes on the spin win screen: reading the win id and the prize passed at
 * launch, reporting an error code, playing the win sound, and receiving each new view model.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import com.allelix.whatchubuy.domain.model.spin.ItemDetail;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.viewmodel.SpinWinResultViewModel;

public interface SpinWinResultView {

    long getWinId();

    /**
     * Returns null when no prize was passed, which makes the presenter fetch the prize by win id.
     */
    ItemDetail getResult();

    void showErrorAndFinish(int errorCode);

    void handleResultEvent(SpinWinResultViewModel resultViewModel);

    void playWinSound();
}
