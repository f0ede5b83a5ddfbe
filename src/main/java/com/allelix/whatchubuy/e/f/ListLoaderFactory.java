/*
 * Dagger factory that builds a new ListLoader on every get by passing the current SpotlightsStore
 * and ListMapper from its providers to the package-private constructor. create takes the same two
 * providers in the same order as the constructor: store first, mapper second.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.convert.ListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListLoaderFactory implements Factory<ListLoader> {
  private final Provider<SpotlightsStore> repositoryProvider;

  private final Provider<ListMapper> converterProvider;

  public ListLoaderFactory(
      Provider<SpotlightsStore> repositoryProvider, Provider<ListMapper> converterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ListLoader get() {
    return new ListLoader(repositoryProvider.get(), converterProvider.get());
  }

  public static ListLoaderFactory create(
      Provider<SpotlightsStore> repositoryProvider, Provider<ListMapper> converterProvider) {
    return new ListLoaderFactory(repositoryProvider, converterProvider);
  }
}
