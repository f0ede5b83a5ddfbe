package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.presentation.screens.wishlists.dialogs.AddToWishlistDialog;
import com.allelix.whatchubuy.presentation.screens.wishlists.widget.WishlistActions;

/**
 * Handles the wishlist action buttons of the activity
 */
class WishlistActionsHandler implements WishlistActions.WishlistActionsListener {

    /**
     * The presenter field is read at click time, so it must be injected before any button is used.
     */
    final WishlistsActivity activity;

    /**
     * Create the handler for a specific activity
     */
    WishlistActionsHandler(WishlistsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareWishlist() {
        // Does nothing until the own wishlists have loaded.
        activity.presenter.showDefaultWishlist();
    }

    @Override
    public void onAddWishlist() {
        AddToWishlistDialog.newInstance().showIn(activity);
    }
}
