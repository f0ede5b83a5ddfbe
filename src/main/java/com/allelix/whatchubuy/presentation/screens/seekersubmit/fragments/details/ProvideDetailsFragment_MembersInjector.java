/*
 * Sets the fragment's presenter field from a Provider. injectMembers asks the provider for a value
 * on each call and passes it to the static injectPresenter, which writes the package-private field
 * directly. The field is therefore only filled once the injector runs, which the fragment triggers
 * in onAttach.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProvideDetailsFragment_MembersInjector implements MembersInjector<ProvideDetailsFragment> {

  public static void injectPresenter(ProvideDetailsFragment fragment,
                                     SeekerSubmitState presenter) {
    fragment.presenter = presenter;
  }

  private final Provider<SeekerSubmitState> presenterProvider;

  public ProvideDetailsFragment_MembersInjector(Provider<SeekerSubmitState> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProvideDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
