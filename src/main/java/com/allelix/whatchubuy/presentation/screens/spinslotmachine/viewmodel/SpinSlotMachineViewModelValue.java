/*
 * Holds the slot machine screen's prize list and two loading flags in final fields, and supplies
 * the builder that the abstract view model's with-methods go through. toBuilder copies the current
 * values into a ValueBuilder, a setter replaces one value, and build checks that all three are
 * present before making a new instance, so each with-call leaves the original object unchanged.
 * Equality and hashing are by value against any SpinSlotMachineViewModel.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine.viewmodel;

import com.allelix.whatchubuy.domain.model.spin.Prize;

import java.util.List;

final class SpinSlotMachineViewModelValue extends SpinSlotMachineViewModel {

    private final List<Prize> prizes;
    private final boolean loading;
    private final boolean slotMachineLoading;

    private SpinSlotMachineViewModelValue(List<Prize> prizes, boolean loading, boolean slotMachineLoading) {
        this.prizes = prizes;
        this.loading = loading;
        this.slotMachineLoading = slotMachineLoading;
    }

    @Override
    public List<Prize> getPrizes() {
        return prizes;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isSlotMachineLoading() {
        return slotMachineLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any SpinSlotMachineViewModel with equal
        // values counts as equal, not only this class.
        if (o instanceof SpinSlotMachineViewModel) {
            SpinSlotMachineViewModel other = (SpinSlotMachineViewModel) o;
            return prizes.equals(other.getPrizes())
                    && loading == other.isLoading()
                    && slotMachineLoading == other.isSlotMachineLoading();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each field is folded in makes field order matter, and the
        // 1231/1237 pair matches Boolean.hashCode, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= prizes.hashCode();
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= slotMachineLoading ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "SpinSlotMachineViewModel{prizes=" + prizes + ", loading=" + loading
                + ", slotMachineLoading=" + slotMachineLoading + "}";
    }

    static final class ValueBuilder extends Builder {

        private List<Prize> prizes;
        /**
         * Boxed Boolean so that null can mean never set; the no-argument builder starts with all
         * three null and build reports each one that is still unset.
         */
        private Boolean loading;
        private Boolean slotMachineLoading;

        ValueBuilder() {
        }

        /**
         * Copies a built instance, so all three values are already present and build succeeds
         * after a single setter call.
         */
        private ValueBuilder(SpinSlotMachineViewModel source) {
            prizes = source.getPrizes();
            loading = source.isLoading();
            slotMachineLoading = source.isSlotMachineLoading();
        }

        @Override
        Builder setPrizes(List<Prize> value) {
            // A null prize list is rejected when it is set, not later at build time.
            if (value == null) {
                throw new NullPointerException("Null prizes");
            }
            prizes = value;
            return this;
        }

        @Override
        Builder setLoading(boolean value) {
            loading = value;
            return this;
        }

        @Override
        Builder setSlotMachineLoading(boolean value) {
            slotMachineLoading = value;
            return this;
        }

        @Override
        SpinSlotMachineViewModel build() {
            // Gathers every missing name before throwing; for example, a new builder with only
            // setLoading called throws "Missing required properties: prizes slotMachineLoading".
            String missing = "";
            if (prizes == null) {
                missing += " prizes";
            }
            if (loading == null) {
                missing += " loading";
            }
            if (slotMachineLoading == null) {
                missing += " slotMachineLoading";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SpinSlotMachineViewModelValue(prizes, loading, slotMachineLoading);
        }
    }

    @Override
    Builder toBuilder() {
        return new ValueBuilder(this);
    }
}
