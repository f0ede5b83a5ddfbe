/*
 * Puts an injected MapStorePresenter into MapStoreFragment's package-visible presenter field. Each
 * injection pulls one instance from the provider.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapStoreFragment_MembersInjector implements MembersInjector<MapStoreFragment> {

    public static void injectPresenter(MapStoreFragment instance, MapStorePresenter presenter) {
        // A direct field write, so the field must stay non-private for this injector to compile.
        instance.presenter = presenter;
    }

  private final Provider<MapStorePresenter> presenterProvider;

  public MapStoreFragment_MembersInjector(Provider<MapStorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MapStoreFragment instance) {
    // Whether this returns a fresh presenter or a shared one depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }
}
