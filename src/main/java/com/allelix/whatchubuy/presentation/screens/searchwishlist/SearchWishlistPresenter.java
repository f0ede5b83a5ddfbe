/*
 * Presenter contract for the wishlist user search screen, typed to SearchWishlistView.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SearchWishlistPresenter extends Presenter<SearchWishlistView> {
}
