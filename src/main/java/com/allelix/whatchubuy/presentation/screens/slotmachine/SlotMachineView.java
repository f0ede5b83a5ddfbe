/*
 * The contract the presenter drives: it reads the spin id and the level from the view and pushes
 * states, spin results and error message ids back to it.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.image2.Event;
import com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel.SlotMachineViewModel;

public interface SlotMachineView {

    long getSpinId();
    int getNewLevel();

    void handleResultEvent(SlotMachineViewModel viewModel);
    void showSpinResult(Event result);
    void showError(int errorMessage);
    void showErrorAndFinish(int messageId);
}
