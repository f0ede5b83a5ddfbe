/*
 * Dagger factory that builds a new CounterController on every get, passing in the
 * AllelixPreferences the provider returns at that moment; create is the static way to build the
 * factory from that same provider.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.AllelixPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterControllerFactory implements Factory<CounterController> {
  private final Provider<AllelixPreferences> repositoryProvider;

  public CounterControllerFactory(Provider<AllelixPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CounterController get() {
    return new CounterController(repositoryProvider.get());
  }

  public static CounterControllerFactory create(
      Provider<AllelixPreferences> repositoryProvider) {
    return new CounterControllerFactory(repositoryProvider);
  }
}
