/*
 * Shared stateless factory: getInstance returns one static instance, and each get call builds a
 * new ItemStoreConverter with no dependencies.
 */
package com.allelix.whatchubuy.convert;

import dagger.internal.Factory;

public final class ItemMapperFactory2 implements Factory<ItemStoreConverter> {
  private static final ItemMapperFactory2 instance = new ItemMapperFactory2();

  @Override public ItemStoreConverter get() {
    return new ItemStoreConverter();
  }

  public static ItemMapperFactory2 getInstance() {
    return instance;
  }
}
