package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

/**
 * Writes the presenter directly into the package-visible field instead of going through a setter.
 */
public final class ProvideDetailsFragment_MembersInjector implements d.b_2<ProvideDetailsFragment> {

  public static void injectPresenter(ProvideDetailsFragment fragment,
                                     SeekerSubmitState presenter) {
    fragment.presenter = presenter;
  }
}
