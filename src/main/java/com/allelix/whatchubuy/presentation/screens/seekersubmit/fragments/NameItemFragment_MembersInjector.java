package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import d.b_2;

public final class NameItemFragment_MembersInjector implements b_2<NameItemFragment> {
  /**
   * Writes the field directly, so presenter in NameItemFragment must stay non-private.
   */
  public static void injectPresenter(NameItemFragment instance, SeekerSubmitState presenter) {
    instance.presenter = presenter;
  }
}
