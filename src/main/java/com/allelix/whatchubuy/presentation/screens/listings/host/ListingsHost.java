package com.allelix.whatchubuy.presentation.screens.listings.host;

/**
 * Marks the activity that hosts the listings feed and map fragments.
 */
public interface ListingsHost {
}
