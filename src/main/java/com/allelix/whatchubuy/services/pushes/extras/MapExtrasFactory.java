/*
 * This Dagger factory for MapExtras is shared through create(), and every get() call makes a new
 * MapExtras.
 */
package com.allelix.whatchubuy.services.pushes.extras;

import dagger.internal.Factory;

public final class MapExtrasFactory implements Factory<MapExtras> {
  private static final MapExtrasFactory INSTANCE = new MapExtrasFactory();

  @Override
  public MapExtras get() {
    return new MapExtras();
  }

  public static MapExtrasFactory create() {
    return INSTANCE;
  }
}
