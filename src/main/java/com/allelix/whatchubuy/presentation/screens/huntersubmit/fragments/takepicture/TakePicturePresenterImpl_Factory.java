/*
 * Builds a new TakePicturePresenterImpl on every get, taking a UserRepository from the provider
 * each time. The static create wraps a provider in this factory; it sits in the presenter's
 * package, which lets it reach that package-private constructor.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TakePicturePresenterImpl_Factory implements Factory<TakePicturePresenterImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public TakePicturePresenterImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakePicturePresenterImpl get() {
    return new TakePicturePresenterImpl(repositoryProvider.get());
  }

  public static TakePicturePresenterImpl_Factory create(Provider<UserRepository> repositoryProvider) {
    return new TakePicturePresenterImpl_Factory(repositoryProvider);
  }
}
