package com.allelix.whatchubuy.common.models;

/**
 * The "create a new store" row that ends the store list of the hunter submission.
 */
public class CreateStoreItem implements NotificationItem {

    @Override
    public boolean equals(Object o) {
        return o instanceof CreateStoreItem;
    }

    @Override
    public int hashCode() {
        return CreateStoreItem.class.hashCode();
    }
}
