/*
 * This Dagger factory for IntentExtras hands out one shared instance from create(), and each of
 * its get() calls builds a new IntentExtras.
 */
package com.allelix.whatchubuy.services.pushes.extras;

import dagger.internal.Factory;

public final class IntentExtrasFactory implements Factory<IntentExtras> {
  private static final IntentExtrasFactory INSTANCE = new IntentExtrasFactory();

  @Override
  public IntentExtras get() {
    return new IntentExtras();
  }

  public static IntentExtrasFactory create() {
    return INSTANCE;
  }
}
