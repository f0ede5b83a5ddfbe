package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.RecentSearchesStore;

import d.a.c_2;

import f.a.a_2;

public final class StringListPresenterFactory implements c_2<StringListPresenter> {
  private final a_2<RecentSearchesStore> storeProvider;

  public StringListPresenterFactory(a_2<RecentSearchesStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Creates a new presenter per call and sets store from the provider. Before that, store is null.
   */
  @Override
  public StringListPresenter get() {
    StringListPresenter instance = new StringListPresenter();
    StringListPresenterMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static StringListPresenterFactory create(a_2<RecentSearchesStore> storeProvider) {
    return new StringListPresenterFactory(storeProvider);
  }
}
