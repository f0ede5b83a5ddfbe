package com.allelix.whatchubuy.presentation.screens.spinslotmachine.viewmodel;

import com.allelix.whatchubuy.domain.model.spin.Prize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A view model for the spin slot machine.
 */
public abstract class SpinSlotMachineViewModel {

    /**
     * Returns default values for the view model.
     * <p>
     * No prizes are set by default, loading is on and the slot machine is not loading.
     */
    public static SpinSlotMachineViewModel createDefault() {
        // All three properties must be set here, because build throws IllegalStateException if any
        // is left out.
        return new SpinSlotMachineViewModelValue.ValueBuilder()
                .setLoading(true)
                .setSlotMachineLoading(false)
                .setPrizes(Collections.emptyList())
                .build();
    }

    public abstract List<Prize> getPrizes();

    public abstract boolean isLoading();

    public abstract boolean isSlotMachineLoading();

    /**
     * Starts from this instance's values, so each with method changes exactly one property.
     */
    abstract Builder toBuilder();

    /**
     * Copies the list and wraps it read-only, so later changes to the caller's list don't reach
     * this state. A null list throws from the copy.
     */
    public SpinSlotMachineViewModel withPrizes(List<Prize> prizes) {
        return toBuilder().setPrizes(Collections.unmodifiableList(new ArrayList<>(prizes))).build();
    }

    public SpinSlotMachineViewModel withLoading(boolean loading) {
        return toBuilder().setLoading(loading).build();
    }

    public SpinSlotMachineViewModel withSlotMachineLoading(boolean slotMachineLoading) {
        return toBuilder().setSlotMachineLoading(slotMachineLoading).build();
    }

    static abstract class Builder {

        abstract Builder setPrizes(List<Prize> prizes);

        abstract Builder setLoading(boolean loading);

        abstract Builder setSlotMachineLoading(boolean loading);

        abstract SpinSlotMachineViewModel build();
    }
}
