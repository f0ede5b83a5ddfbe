package com.allelix.whatchubuy.presentation.screens.profile;

import d.b_2;

/**
 * Assigns the presenter field directly, so that field must stay non-private.
 */
public final class ProfileActivity_MembersInjector implements b_2<ProfileActivity> {
  public static void injectPresenter(
      ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
