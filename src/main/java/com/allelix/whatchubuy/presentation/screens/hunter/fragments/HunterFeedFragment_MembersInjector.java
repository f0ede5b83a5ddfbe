/*
 * Dagger members injector for HunterFeedFragment: injectMembers asks the PrizesView provider for a
 * value on each call and writes it into the fragment's package-private presenter field through
 * injectPresenter.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import com.allelix.whatchubuy.presentation.screens.hunter.contract.PrizesView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HunterFeedFragment_MembersInjector
    implements MembersInjector<HunterFeedFragment> {

  public static void injectPresenter(HunterFeedFragment instance, PrizesView presenter) {
    instance.presenter = presenter;
  }

  private final Provider<PrizesView> presenterProvider;

  public HunterFeedFragment_MembersInjector(Provider<PrizesView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HunterFeedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
