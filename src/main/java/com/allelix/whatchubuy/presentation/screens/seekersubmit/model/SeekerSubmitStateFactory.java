/*
 * Dagger factory for SeekerSubmitState. Its single shared instance returns a new, empty state from
 * each get().
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.model;

import dagger.internal.Factory;

public final class SeekerSubmitStateFactory implements Factory<SeekerSubmitState> {
  private static final SeekerSubmitStateFactory INSTANCE = new SeekerSubmitStateFactory();

  @Override
  public SeekerSubmitState get() {
    return new SeekerSubmitState();
  }

  public static SeekerSubmitStateFactory create() {
    return INSTANCE;
  }
}
