/*
 * Single-constant enum whose instance marks a warning row in the mixed store list, matched by
 * StoreWarningAdapterDelegate.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model;

public enum StoreWarningItem {
    INSTANCE
}
