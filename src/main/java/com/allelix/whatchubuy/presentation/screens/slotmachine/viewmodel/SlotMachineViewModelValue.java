/*
 * The concrete value class behind SlotMachineViewModel keeps the three properties in final fields.
 * Its Builder holds boxed Boolean fields, so a flag that was never set stays null and build() can
 * report it. toBuilder seeds a builder from an existing state. equals and hashCode cover all three
 * properties, so two states with the same flags and equal prize lists are interchangeable.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine.viewmodel;

import com.allelix.whatchubuy.image2.Post;

import java.util.List;

final class SlotMachineViewModelValue extends SlotMachineViewModel {
    private final boolean slotMachineLoading;
    private final boolean loading;
    private final List<Post> prizes;

    private SlotMachineViewModelValue(boolean slotMachineLoading, boolean loading, List<Post> prizes) {
        this.slotMachineLoading = slotMachineLoading;
        this.loading = loading;
        this.prizes = prizes;
    }

    @Override
    SlotMachineViewModel.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public boolean getSlotMachineLoading() {
        return slotMachineLoading;
    }

    @Override
    public List<Post> getPrizes() {
        return prizes;
    }

    /**
     * Any SlotMachineViewModel is accepted, and the other side is read through its getters, so
     * equality does not depend on the concrete class. Prize lists compare element by element, in
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SlotMachineViewModel) {
            SlotMachineViewModel that = (SlotMachineViewModel) o;
            return slotMachineLoading == that.getSlotMachineLoading()
                    && loading == that.getLoading()
                    && prizes.equals(that.getPrizes());
        }
        return false;
    }

    /**
     * The fields are folded in turn: XOR one in, multiply by 1000003, then repeat. 1231 and 1237
     * are what Boolean.hashCode returns for true and false, which keeps this consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= slotMachineLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= prizes.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SlotMachineViewModel{slotMachineLoading=" + slotMachineLoading + ", loading=" + loading + ", prizes=" + prizes + "}";
    }

    static final class Builder extends SlotMachineViewModel.Builder {
        /**
         * Boxed so that null marks a property that was never set.
         */
        private Boolean slotMachineLoading;
        private Boolean loading;
        private List<Post> prizes;

        Builder() {}

        /**
         * All three values are copied, so a builder made by toBuilder can build at once without
         * calling any setter.
         */
        private Builder(SlotMachineViewModel source) {
            slotMachineLoading = source.getSlotMachineLoading();
            loading = source.getLoading();
            prizes = source.getPrizes();
        }

        @Override
        SlotMachineViewModel.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        @Override
        SlotMachineViewModel.Builder setSlotMachineLoading(boolean loading) {
            this.slotMachineLoading = loading;
            return this;
        }

        @Override
        SlotMachineViewModel.Builder setPrizes(List<Post> prizes) {
            // A null list fails at this setter with "Null prizes", not later in build().
            if (prizes == null) {
                throw new NullPointerException("Null prizes");
            }
            this.prizes = prizes;
            return this;
        }

        @Override
        SlotMachineViewModel build() {
            // The name of each unset property is appended, and the builder throws if any were
            // found. For example, a fresh Builder given only setLoading fails with "Missing
            // required properties: slotMachineLoading prizes".
            String missing = "";
            if (slotMachineLoading == null) {
                missing += " slotMachineLoading";
            }
            if (loading == null) {
                missing += " loading";
            }
            if (prizes == null) {
                missing += " prizes";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SlotMachineViewModelValue(slotMachineLoading, loading, prizes);
        }
    }

}
