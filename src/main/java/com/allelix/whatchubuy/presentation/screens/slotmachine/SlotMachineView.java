package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.domain.model.SpinResult;
import com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel.SlotMachineViewModel;

public interface SlotMachineView {

    /**
     * The activity returns -1 for either value when it was opened without it.
     */
    long getSpinId();
    int getNewLevel();

    void handleResultEvent(SlotMachineViewModel viewModel);
    void showSpinResult(SpinResult result);
    void showError(int errorMessage);
    void getErrorMessage(int messageId);
}
