package com.allelix.whatchubuy.presentation.screens.wishlists;

import d.b_2;

/**
 * Injects the activity's presenter
 */
public final class WishlistsActivityMembersInjector implements b_2<WishlistsActivity> {
    /**
     * Sets the field directly. This must run before the activity uses its presenter.
     */
    public static void injectPresenter(WishlistsActivity instance, WishlistsPresenter presenter) {
        instance.presenter = presenter;
    }
}
