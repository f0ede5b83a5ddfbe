/*
 * Immutable state for a slot machine screen: a page-loading flag, a machine-loading flag and a
 * prize list. Each with-method copies the current values into a builder through toBuilder, changes
 * one of them and builds a new object, so the receiver never changes. SlotMachineViewModelValue
 * supplies the concrete class and its builder.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel;

import com.allelix.whatchubuy.image2.Post;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract public class SlotMachineViewModel {

    /**
     * All three required properties are set here, so build() does not throw for this starting
     * state.
     */
    public static SlotMachineViewModel initialState() {
        return new SlotMachineViewModelValue.Builder()
                .setSlotMachineLoading(false)
                .setLoading(true)
                .setPrizes(Collections.emptyList())
                .build();
    }

    abstract Builder toBuilder();

    public abstract boolean getLoading();

    public abstract boolean getSlotMachineLoading();

    public abstract List<Post> getPrizes();

    public SlotMachineViewModel withPrizes(List<Post> prizes) {
        // The caller's list is copied before it is wrapped, so later changes to that list do not
        // reach the state. A null list throws in the ArrayList copy, before setPrizes is reached.
        return toBuilder().setPrizes(Collections.unmodifiableList(new ArrayList<>(prizes))).build();
    }

    public SlotMachineViewModel withSlotMachineLoading(boolean loading) {
        return toBuilder().setSlotMachineLoading(loading).build();
    }

    public SlotMachineViewModel withLoading(boolean loading) {
        return toBuilder().setLoading(loading).build();
    }

    abstract static class Builder {

        abstract Builder setLoading(boolean loading);

        abstract Builder setSlotMachineLoading(boolean loading);

        abstract Builder setPrizes(List<Post> prizes);

        abstract SlotMachineViewModel build();

    }
}
