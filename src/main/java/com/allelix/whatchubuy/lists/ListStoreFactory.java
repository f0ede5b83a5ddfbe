/*
 * Dagger factory that builds a new ListStore through its package-visible constructor on each get.
 * Each instance has its own list subject, so observers of one instance miss saves made through
 * another.
 */
package com.allelix.whatchubuy.lists;

import com.allelix.whatchubuy.storage.TrendingSearchesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ListStoreFactory implements Factory<ListStore> {
  private final Provider<TrendingSearchesStore> provider;

  public ListStoreFactory(Provider<TrendingSearchesStore> provider) {
    this.provider = provider;
  }

  public static ListStoreFactory create(Provider<TrendingSearchesStore> provider) {
    return new ListStoreFactory(provider);
  }

  @Override
  public ListStore get() {
    return new ListStore(provider.get());
  }
}
