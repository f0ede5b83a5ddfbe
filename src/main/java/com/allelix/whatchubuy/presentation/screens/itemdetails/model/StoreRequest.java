/*
 * Immutable description of which item details to load, built only through its two factories. A
 * physical store id of 0 marks an online request: forItem sets it to 0 with a null zip code, and
 * isPhysical is true for any other value, so forPhysicalStore(0, id, zip) also counts as online.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model;

public class StoreRequest {
    private final long physicalStoreId;
    private final long itemId;
    private final String zipCode;

    private StoreRequest(long physicalStoreId, long itemId, String zipCode) {
        this.physicalStoreId = physicalStoreId;
        this.itemId = itemId;
        this.zipCode = zipCode;
    }

    public static StoreRequest forItem(long id) {
        return new StoreRequest(0, id, null);
    }

    public long getPhysicalStoreId() {
        return physicalStoreId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isPhysical() {
        return physicalStoreId != 0;
    }

    public static StoreRequest forPhysicalStore(long physicalStoreId, long itemId, String zipCode) {
        return new StoreRequest(physicalStoreId, itemId, zipCode);
    }
}
