/*
 * Callbacks the spin presenter uses on its screen, which SpinSlotMachineActivity implements. The
 * presenter reads the win and campaign ids and sends states, the win result and ErrorClassifier
 * codes back.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import com.allelix.whatchubuy.domain.model.spin.ItemDetail;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.viewmodel.SpinSlotMachineViewModel;

public interface SpinSlotMachineView {
        long getWinId();

        long getCampaignId();

        void showError(int errorCode);

        void handleResultEvent(SpinSlotMachineViewModel viewModel);

        void showWinResult(ItemDetail itemDetail);

        void showErrorAndFinish(int resId);
}
