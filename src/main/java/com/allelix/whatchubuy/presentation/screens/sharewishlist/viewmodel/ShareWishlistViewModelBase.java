/*
 * Empty package-private class that declares no fields or methods.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist.viewmodel;

class ShareWishlistViewModelBase {
}
