/*
 * Presenter contract for the wishlist share screen: one action per share channel, on top of
 * Presenter's attach and detach.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SharePresenter extends Presenter<ShareView> {

    void shareByEmail();

    void shareBySms();

    void shareOnFacebook();

    void shareByOther();
}
