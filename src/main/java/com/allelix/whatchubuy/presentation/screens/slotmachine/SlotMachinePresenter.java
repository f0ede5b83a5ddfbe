/*
 * Presenter contract for the slot machine screen, adding a request for the spin result.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SlotMachinePresenter extends Presenter<SlotMachineView> {

    void getResult();
}
