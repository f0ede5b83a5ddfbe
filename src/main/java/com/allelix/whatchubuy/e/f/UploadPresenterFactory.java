/*
 * Dagger factory for UploadPresenter with providers for ImageCompressor, UserRepository and
 * ApiClient. get creates a presenter with its blank constructor and sets uploader, client and
 * service through UploadPresenterMembersInjector. It queries each provider once per call, so every
 * get returns a new instance. create takes the providers in the same order as the constructor.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPresenterFactory implements Factory<UploadPresenter> {
  private final Provider<ImageCompressor> uploaderProvider;

  private final Provider<UserRepository> clientProvider;

  private final Provider<ApiClient> serviceProvider;

  public UploadPresenterFactory(
      Provider<ImageCompressor> uploaderProvider,
      Provider<UserRepository> clientProvider,
      Provider<ApiClient> serviceProvider) {
    this.uploaderProvider = uploaderProvider;
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadPresenter get() {
    // All three setters must run before uploadImage or retryUpload is called, because both
    // dereference client and service, and uploadImage also dereferences uploader.
    UploadPresenter instance = new UploadPresenter();
    UploadPresenterMembersInjector.injectUploader(instance, uploaderProvider.get());
    UploadPresenterMembersInjector.injectClient(instance, clientProvider.get());
    UploadPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static UploadPresenterFactory create(
      Provider<ImageCompressor> uploaderProvider,
      Provider<UserRepository> clientProvider,
      Provider<ApiClient> serviceProvider) {
    return new UploadPresenterFactory(uploaderProvider, clientProvider, serviceProvider);
  }
}
