package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import com.allelix.whatchubuy.presentation.screens.hunter.contract.PrizesView;

import dagger.MembersInjector;

public final class HunterFeedFragment_MembersInjector
    implements MembersInjector<HunterFeedFragment> {

  /**
   * Writes the package-private field directly, so presenter must not become private.
   */
  public static void injectPresenter(HunterFeedFragment instance, PrizesView presenter) {
    instance.presenter = presenter;
  }
}
