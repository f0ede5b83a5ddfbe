/*
 * Concrete immutable StoreSwitcherItem with value equality, a mixing hash and a readable toString,
 * plus the builder that StoreSwitcherItem.create uses. The builder keeps counts as Integer so
 * build can tell an unset count from 0, and gathers the names of all missing properties into one
 * exception message.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model;

import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;

final class StoreSwitcherItemValue extends StoreSwitcherItem {
    private final int onlineStoresCount;

    private final int physicalStoresCount;

    private final StoresMode storesSelection;

    /**
     * Private, and called only from Builder.build after its checks, so every instance has a
     * non-null selection.
     */
    private StoreSwitcherItemValue(StoresMode storesSelection, int physicalStoresCount, int onlineStoresCount) {
        this.storesSelection = storesSelection;
        this.physicalStoresCount = physicalStoresCount;
        this.onlineStoresCount = onlineStoresCount;
    }

    @Override
    public int getOnlineStoresCount() {
        return onlineStoresCount;
    }

    @Override
    public int getPhysicalStoresCount() {
        return physicalStoresCount;
    }

    @Override
    public StoresMode getStoresSelection() {
        return storesSelection;
    }

    @Override
    public boolean equals(Object obj) {
        // Starts true and is cleared if any of the three properties differs; the other object may
        // be any StoreSwitcherItem, since it is read through the getters.
        boolean storesSelectionEquals = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof StoreSwitcherItem) {
            StoreSwitcherItem that = (StoreSwitcherItem) obj;
            // storesSelection cannot be null here, because build rejects a missing selection and
            // setStoresSelection rejects null.
            if (!this.storesSelection.equals(that.getStoresSelection()) ||
                    this.physicalStoresCount != that.getPhysicalStoresCount() ||
                    this.onlineStoresCount != that.getOnlineStoresCount()) {
                storesSelectionEquals = false;
            }
            return storesSelectionEquals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next property, so order matters and
        // swapping the two counts usually changes the result. For selection hash S, 2 physical and
        // 3 online stores, h = (((1000003 ^ S) * 1000003 ^ 2) * 1000003) ^ 3, with int overflow
        // wrapping silently. Equal objects get equal hashes since both methods use the same three
        // properties.
        int h = 1;
        h = ((h * 1000003) ^ this.storesSelection.hashCode()) * 1000003;
        h = (h ^ this.physicalStoresCount) * 1000003;
        return h ^ this.onlineStoresCount;
    }

    @Override
    public String toString() {
        return "StoreSwitcherItem{storesSelection=" + this.storesSelection + ", physicalStoresCount=" + this.physicalStoresCount + ", onlineStoresCount=" + this.onlineStoresCount + "}";
    }

    static final class Builder extends StoreSwitcherItem.Builder {
        private StoresMode storesSelection;
        /**
         * Boxed so null means never set; the int setters autobox, and build unboxes when calling
         * the constructor.
         */
        private Integer physicalStoresCount;
        private Integer onlineStoresCount;

        Builder() {
        }

        StoreSwitcherItem.Builder setStoresSelection(StoresMode storesSelection) {
            if (storesSelection == null) {
                throw new NullPointerException("Null storesSelection");
            }
            this.storesSelection = storesSelection;
            return this;
        }

        @Override
        StoreSwitcherItem.Builder setPhysicalStoresCount(int physicalStoresCount) {
            this.physicalStoresCount = physicalStoresCount;
            return this;
        }

        @Override
        StoreSwitcherItem.Builder setOnlineStoresCount(int onlineStoresCount) {
            this.onlineStoresCount = onlineStoresCount;
            return this;
        }

        @Override
        StoreSwitcherItem build() {
            // Each absent property adds a space and its name. With neither count set the message
            // reads "Missing required properties: physicalStoresCount onlineStoresCount", so one
            // exception reports every gap at once.
            String missing = "";
            // Reachable only if setStoresSelection was never called, since that setter throws on
            // null rather than storing it.
            if (this.storesSelection == null) {
                missing += " storesSelection";
            }
            if (this.physicalStoresCount == null) {
                missing += " physicalStoresCount";
            }
            if (this.onlineStoresCount == null) {
                missing += " onlineStoresCount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new StoreSwitcherItemValue(this.storesSelection, this.physicalStoresCount, this.onlineStoresCount);
        }


    }
}
