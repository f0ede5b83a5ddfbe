/*
 * An empty package-private class with no members or behavior.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist.model;

class SearchWishlistMarker {
}
