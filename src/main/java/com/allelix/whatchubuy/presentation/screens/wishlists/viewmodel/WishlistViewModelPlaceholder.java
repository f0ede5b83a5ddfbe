package com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel;

/**
 * Holds no fields or methods. WishlistViewModel and its value class carry the data.
 */
class WishlistViewModelPlaceholder {
}
