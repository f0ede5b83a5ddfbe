package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel.WishlistViewModel;

/**
 * Shows wishlists
 */
public interface WishlistsView {

    /**
     * The id comes from ErrorClassifier. After each error the presenter also clears its loading
     * flag.
     */
    void showError(int errorMessageId);

    /**
     * Returns the id of the wishlist to open first; 0 loads the own wishlists instead.
     */
    long getStoredWishlistId();

    /**
     * Shows the wishlist with the given id
     */
    void showWishlist(long wishlistId);

    /**
     * Set the view state from the given view model
     */
    void showState(WishlistViewModel state);

    /**
     * Details hold the selected wishlist type, the item name and the success flag of the event.
     */
    void showWishlistCreated(String wishlistName, Details details);

    void showWishlistDeleted(long wishlistId, Details details);

    void showWishlistUpdated(long wishlistId, Details details);

    /**
     * Show empty state
     */
    void showEmptyState();
}
