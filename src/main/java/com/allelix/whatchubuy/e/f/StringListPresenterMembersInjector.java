/*
 * Sets the store field of a StringListPresenter. injectMembers reads the provider once per call
 * and delegates to the static injectStore, which StringListPresenterFactory also calls directly.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.RecentSearchesStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StringListPresenterMembersInjector implements MembersInjector<StringListPresenter> {
  private final Provider<RecentSearchesStore> storeProvider;

  public StringListPresenterMembersInjector(Provider<RecentSearchesStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(StringListPresenter instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(StringListPresenter instance, RecentSearchesStore store) {
    instance.store = store;
  }
}
