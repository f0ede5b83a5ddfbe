/*
 * Calls the share presenter makes on its screen: render a state model, show errors, start a share
 * with a prepared link and supply the wishlist id.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import com.allelix.whatchubuy.presentation.screens.sharewishlist.viewmodel.ShareWishlistViewModel;

public interface ShareView {

    void handleResultEvent(ShareWishlistViewModel viewModel);

    void showSharingFailed();

    void shareByEmail(String url);

    void shareBySms(String url);

    void shareOnFacebook(String url);

    void shareByOther(String url);

    void showError(int error);

    long getWishlistId();
}
