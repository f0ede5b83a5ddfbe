/*
 * Gives EditProfileActivity its user repository, sign-in state source and upload presenter.
 * injectMembers asks each Provider for a value and writes it into the matching field. Each static
 * inject method does one of these assignments and can also be called on its own.
 */
package com.allelix.whatchubuy.presentation.screens.editprofile;

import com.allelix.whatchubuy.account.LoginStateProvider;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.UploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's package-private fields directly, before onCreate uses them.
 */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Providers rather than instances, so the values are obtained when injectMembers runs, not when
   * this injector is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LoginStateProvider> loginStateProviderProvider;
  private final Provider<UploadPresenter> uploadPresenterProvider;

  public EditProfileActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginStateProvider> loginStateProviderProvider,
      Provider<UploadPresenter> uploadPresenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginStateProviderProvider = loginStateProviderProvider;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Each get() runs here, once per injected activity.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginStateProvider(instance, loginStateProviderProvider.get());
    injectUploadPresenter(instance, uploadPresenterProvider.get());
  }

  public static void injectUserRepository(EditProfileActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginStateProvider(EditProfileActivity instance, LoginStateProvider loginStateProvider) {
    instance.loginStateProvider = loginStateProvider;
  }

  public static void injectUploadPresenter(EditProfileActivity instance, UploadPresenter uploadPresenter) {
    instance.uploadPresenter = uploadPresenter;
  }
}
