package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

public final class ProfilePresenter_Factory implements c_2<ProfilePresenterImpl> {
  private final a_2<UserRepository> userRepositoryProvider;

  public ProfilePresenter_Factory(
      a_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    // Each get builds a new presenter. userRepository stays null until the next line runs, so that
    // must happen before attach.
    ProfilePresenterImpl instance = new ProfilePresenterImpl();
    ProfilePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(
      a_2<UserRepository> userRepositoryProvider) {
    return new ProfilePresenter_Factory(userRepositoryProvider);
  }
}
