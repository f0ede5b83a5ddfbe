/*
 * Dagger factory that builds a StringListPresenter with its blank constructor and sets its store
 * through StringListPresenterMembersInjector.injectStore, taking a fresh RecentSearchesStore from
 * the provider on every get.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.RecentSearchesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringListPresenterFactory implements Factory<StringListPresenter> {
  private final Provider<RecentSearchesStore> storeProvider;

  public StringListPresenterFactory(Provider<RecentSearchesStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public StringListPresenter get() {
    StringListPresenter instance = new StringListPresenter();
    StringListPresenterMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static StringListPresenterFactory create(Provider<RecentSearchesStore> storeProvider) {
    return new StringListPresenterFactory(storeProvider);
  }
}
