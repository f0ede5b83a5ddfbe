package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.convert.ListMapper;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds ListLoader through its constructor rather than through field injection.
 */
public final class ListLoaderFactory implements c_2<ListLoader> {
  private final a_2<SpotlightsStore> repositoryProvider;

  private final a_2<ListMapper> converterProvider;

  public ListLoaderFactory(
      a_2<SpotlightsStore> repositoryProvider, a_2<ListMapper> converterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Each call asks both providers again and returns a new ListLoader.
   */
  @Override
  public ListLoader get() {
    return new ListLoader(repositoryProvider.get(), converterProvider.get());
  }

  public static ListLoaderFactory create(
      a_2<SpotlightsStore> repositoryProvider, a_2<ListMapper> converterProvider) {
    return new ListLoaderFactory(repositoryProvider, converterProvider);
  }
}
