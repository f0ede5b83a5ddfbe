/*
 * Creates a new ImagesPresenterImpl from an ImageRepository on every get, taking a repository from
 * the provider each time. The static create wraps a provider in this factory.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom;

import com.allelix.whatchubuy.api.gateways.ImageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZoomableImagePresenter_Factory implements Factory<ImagesPresenterImpl> {
  private final Provider<ImageRepository> repositoryProvider;

  public ZoomableImagePresenter_Factory(Provider<ImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImagesPresenterImpl get() {
    return new ImagesPresenterImpl(repositoryProvider.get());
  }

  public static ZoomableImagePresenter_Factory create(Provider<ImageRepository> repositoryProvider) {
    return new ZoomableImagePresenter_Factory(repositoryProvider);
  }
}
