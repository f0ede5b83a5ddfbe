package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.domain.model.wishlist.WishlistItemEvent;
import com.allelix.whatchubuy.presentation.base.Presenter;

/**
 * Logic for displaying wishlists
 */
public interface WishlistsPresenter extends Presenter<WishlistsView> {

    /**
     * Loads the wishlists and reloads them when they change
     */
    void refresh();

    void loadPersonWishlist(long wishlistId);

    /**
     * Sets the selected wishlist type
     */
    void selectWishlist(int wishlistType);

    void loadWishlistByUsername(String username);

    void loadWishlistForUser(String username);

    /**
     * The arguments are passed unchanged to the repository. Loading is flagged while the call
     * runs.
     */
    void saveWishlist(long wishlistId, boolean shareable, int wishlistType, String listName);

    /**
     * Creates a wishlist under the given name. The last argument is passed on as its description.
     */
    void createWishlistByName(String displayName, boolean shareable, int wishlistType, String listDescription);

    /**
     * Shows the user's default wishlist, once the own wishlists are loaded.
     */
    void showDefaultWishlist();

    /**
     * Like saveWishlist, this raises the loading flag and passes the arguments straight to the
     * repository.
     */
    void updateWishlistById(long wishlistId, boolean shareable, int wishlistType, String displayName);

    void removeWishlist(long wishlistId);

    /**
     * Shows the result of an event on a wishlist item
     */
    void handleItemEvent(WishlistItemEvent event);
}
