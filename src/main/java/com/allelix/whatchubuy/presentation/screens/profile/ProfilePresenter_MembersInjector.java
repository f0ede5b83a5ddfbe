package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

public final class ProfilePresenter_MembersInjector implements b_2<ProfilePresenterImpl> {
  public static void injectUserRepository(
      ProfilePresenterImpl instance, UserRepository userRepository) {
    // A plain field assignment, so userRepository must stay non-private.
    instance.userRepository = userRepository;
  }
}
