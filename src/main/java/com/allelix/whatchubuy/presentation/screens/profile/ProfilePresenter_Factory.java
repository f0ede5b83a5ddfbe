/*
 * Builds a new ProfilePresenterImpl on each get(), using the no-arg constructor and then setting
 * its userRepository field from the provider.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfilePresenter_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    ProfilePresenterImpl instance = new ProfilePresenterImpl();
    // Field injection happens after construction because the constructor takes no arguments.
    ProfilePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Static helper that only wraps the provider in a new factory.
   */
  public static ProfilePresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfilePresenter_Factory(userRepositoryProvider);
  }
}
