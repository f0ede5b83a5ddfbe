package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.RecentSearchesStore;

import d.b_2;

public final class StringListPresenterMembersInjector implements b_2<StringListPresenter> {
  /**
   * Assigns store directly, so a null argument leaves it null.
   */
  public static void injectStore(StringListPresenter instance, RecentSearchesStore store) {
    instance.store = store;
  }
}
