/*
 * Injects a ProfilePresenter into ProfileActivity's presenter field, asking the provider once for
 * each injectMembers call.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileActivity instance, ProfilePresenter presenter) {
    // Plain field write, which works only because ProfileActivity.presenter is not private.
    instance.presenter = presenter;
  }
}
