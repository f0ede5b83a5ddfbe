/*
 * Presenter contract for the spin screen; getResult is called when the machine's start is tapped.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SpinSlotMachinePresenter extends Presenter<SpinSlotMachineView> {
    void getResult();
}
