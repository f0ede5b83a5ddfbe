/*
 * Dagger members injector that fills ShareWishlistActivity's presenter field from a provider.
 * injectMembers asks the provider on each run, and injectPresenter writes the package-private
 * field directly.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWishlistActivity_MembersInjector implements MembersInjector<ShareWishlistActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareWishlistActivity_MembersInjector(Provider<SharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShareWishlistActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareWishlistActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
