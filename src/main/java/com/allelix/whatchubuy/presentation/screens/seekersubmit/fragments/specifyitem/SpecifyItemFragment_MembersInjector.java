package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import dagger.MembersInjector;

public final class SpecifyItemFragment_MembersInjector implements MembersInjector<SpecifyItemFragment> {
  public static void injectPresenter(SpecifyItemFragment instance,
      SpecifyItemPresenter presenter) {
    // Assigns the field directly, so presenter must stay non-private.
    instance.presenter = presenter;
  }
}
