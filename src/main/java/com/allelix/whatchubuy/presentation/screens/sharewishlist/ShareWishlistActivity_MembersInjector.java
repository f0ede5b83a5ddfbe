package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import dagger.MembersInjector;

public final class ShareWishlistActivity_MembersInjector implements MembersInjector<ShareWishlistActivity> {
  /**
   * Writes the field directly, so presenter must not be private.
   */
  public static void injectPresenter(ShareWishlistActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
