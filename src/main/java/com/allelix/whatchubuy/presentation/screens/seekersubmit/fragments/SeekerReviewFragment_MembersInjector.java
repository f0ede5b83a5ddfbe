package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import d.b_2;

public final class SeekerReviewFragment_MembersInjector implements b_2<SeekerReviewFragment> {
  /**
   * Writes the field directly, so presenter in SeekerReviewFragment must stay non-private.
   */
  public static void injectPresenter(SeekerReviewFragment instance, SeekerSubmitState presenter) {
    instance.presenter = presenter;
  }
}
