package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapPresenter;

import d.b_2;

/**
 * Sets the package-visible presenter field for dependency injection.
 */
public final class MapPresenterInjector implements b_2<ListingsMapFragment> {
    public static void injectPresenter(ListingsMapFragment fragment, ListingsMapPresenter presenter) {
        fragment.presenter = presenter;
    }
}
