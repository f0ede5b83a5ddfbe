package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.data.storage.AppPreferences;

import d.a.c_2;

import f.a.a_2;

public final class CounterControllerFactory implements c_2<CounterController> {
  private final a_2<AppPreferences> repositoryProvider;

  public CounterControllerFactory(a_2<AppPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call creates a new CounterController with whatever AppPreferences the provider returns at
   * that moment.
   */
  @Override
  public CounterController get() {
    return new CounterController(repositoryProvider.get());
  }

  public static CounterControllerFactory create(
      a_2<AppPreferences> repositoryProvider) {
    return new CounterControllerFactory(repositoryProvider);
  }
}
