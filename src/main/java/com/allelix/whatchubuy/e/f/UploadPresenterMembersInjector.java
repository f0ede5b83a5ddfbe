/*
 * Fills the three package-private fields of an UploadPresenter: injectUploader sets uploader,
 * injectClient sets client and injectService sets service. injectMembers takes one value from each
 * provider and applies the setters in that order. UploadPresenterFactory calls the same static
 * setters directly. Calling injectMembers again replaces all three fields with whatever the
 * providers return at that time.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadPresenterMembersInjector implements MembersInjector<UploadPresenter> {
  private final Provider<ImageCompressor> uploaderProvider;
  private final Provider<UserRepository> clientProvider;
  private final Provider<ApiClient> serviceProvider;

  public UploadPresenterMembersInjector(Provider<ImageCompressor> uploaderProvider, Provider<UserRepository> clientProvider, Provider<ApiClient> serviceProvider) {
    this.uploaderProvider = uploaderProvider;
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(UploadPresenter instance) {
    injectUploader(instance, uploaderProvider.get());
    injectClient(instance, clientProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectUploader(UploadPresenter instance, ImageCompressor uploader) {
    instance.uploader = uploader;
  }

  public static void injectClient(UploadPresenter instance, UserRepository client) {
    instance.client = client;
  }

  public static void injectService(UploadPresenter instance, ApiClient service) {
    instance.service = service;
  }
}
