package com.allelix.whatchubuy.lists;

import com.allelix.whatchubuy.storage.TrendingSearchesStore;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get() makes a new ListStore with its own subject, so observers of one instance miss saves
 * made through another.
 */
@SuppressWarnings("unchecked")
public final class ListStoreFactory implements c_2<ListStore> {
  private final a_2<TrendingSearchesStore> provider;

  public ListStoreFactory(a_2<TrendingSearchesStore> provider) {
    this.provider = provider;
  }

  public static ListStoreFactory create(a_2<TrendingSearchesStore> provider) {
    return new ListStoreFactory(provider);
  }

  @Override
  public ListStore get() {
    return new ListStore(provider.get());
  }
}
