/*
 * Value type for the switcher row, holding the selected stores mode and the physical and online
 * store counts. create fills all three through StoreSwitcherItemValue.Builder, whose build throws
 * if any is unset and whose setStoresSelection throws on a null mode.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model;

import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;

public abstract class StoreSwitcherItem {
    public static StoreSwitcherItem create(
            StoresMode storesSelection, int physicalStoresCount, int onlineStoresCount) {
        return new StoreSwitcherItemValue.Builder()
                .setStoresSelection(storesSelection)
                .setPhysicalStoresCount(physicalStoresCount)
                .setOnlineStoresCount(onlineStoresCount)
                .build();
    }

    public abstract StoresMode getStoresSelection();

    public abstract int getPhysicalStoresCount();

    public abstract int getOnlineStoresCount();

    static abstract class Builder {
        abstract Builder setPhysicalStoresCount(int physicalStoresCount);

        abstract Builder setOnlineStoresCount(int onlineStoresCount);

        abstract StoreSwitcherItem build();
    }
}
