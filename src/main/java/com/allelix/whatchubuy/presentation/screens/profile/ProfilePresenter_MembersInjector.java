/*
 * Sets ProfilePresenterImpl.userRepository from a provider, either through injectMembers or
 * through the static helper that ProfilePresenter_Factory calls.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfilePresenter_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ProfilePresenterImpl instance) {
    // Asks the provider once per call.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(
      ProfilePresenterImpl instance, UserRepository userRepository) {
    // Direct field write; it works because userRepository is package-private.
    instance.userRepository = userRepository;
  }
}
