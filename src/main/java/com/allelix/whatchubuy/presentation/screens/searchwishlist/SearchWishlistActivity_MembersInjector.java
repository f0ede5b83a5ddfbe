/*
 * Dagger members injector that sets SearchWishlistActivity.presenter from the provider. The static
 * injectPresenter lets other injection code assign the field directly.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWishlistActivity_MembersInjector implements MembersInjector<SearchWishlistActivity> {
  private final Provider<SearchWishlistPresenter> presenterProvider;

  public SearchWishlistActivity_MembersInjector(Provider<SearchWishlistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchWishlistActivity instance) {
    // The provider is queried once for each injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(SearchWishlistActivity instance, SearchWishlistPresenter presenter) {
    instance.presenter = presenter;
  }

}
